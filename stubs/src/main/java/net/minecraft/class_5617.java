// Stand-in for Minecraft's EntityRendererFactory (net.minecraft.client.render.entity.EntityRendererFactory): only what this mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    // Context: bakes model layers; the mod's layers come from EntityModelLayerRegistry.
    class class_5618 {
        public class_630 method_32167(class_5601 layer) { // getPart
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.provider(layer);
            class_5607 data = provider != null ? provider.createModelData()
                    : layer.equals(class_5602.field_27699) ? class_562.getTexturedModelData()
                    : layer.equals(class_5602.field_27617) ? class_582.getTexturedModelData() : null;
            if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
            return data.method_32109();
        }
    }
}
