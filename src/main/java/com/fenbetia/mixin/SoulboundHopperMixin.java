/*
 * Declares an empty class with no annotations, fields or methods.
 */
package com.fenbetia.mixin;

public class SoulboundHopperMixin {
}
