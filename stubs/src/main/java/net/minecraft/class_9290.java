// Stand-in for Minecraft's LoreComponent (net.minecraft.component.type.LoreComponent): tooltip lines.
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> lines) {
}
