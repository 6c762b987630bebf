// Stand-in for Minecraft's DrawContext (net.minecraft.client.gui.DrawContext): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_332 {
    public void method_25293(class_2960 p0, int p1, int p2, int p3, int p4, float p5, float p6, int p7, int p8, int p9, int p10) { } // drawTexture
    public void method_25294(int p0, int p1, int p2, int p3, int p4) { } // fill
    public int method_25303(class_327 p0, java.lang.String p1, int p2, int p3, int p4) { return 0; } // drawTextWithShadow
    public void method_27534(class_327 p0, class_2561 p1, int p2, int p3, int p4) { } // drawCenteredTextWithShadow
    public int method_27535(class_327 p0, class_2561 p1, int p2, int p3, int p4) { return 0; } // drawTextWithShadow
    public int method_35720(class_327 p0, class_5481 p1, int p2, int p3, int p4) { return 0; } // drawTextWithShadow
    public int method_51421() { return 0; } // getScaledWindowWidth
    public void method_51427(class_1799 p0, int p1, int p2) { } // drawItem
    public void method_51431(class_327 p0, class_1799 p1, int p2, int p3) { } // drawItemInSlot
    public int method_51433(class_327 p0, java.lang.String p1, int p2, int p3, int p4, boolean p5) { return 0; } // drawText
    public int method_51443() { return 0; } // getScaledWindowHeight
    public void method_51446(class_327 p0, class_1799 p1, int p2, int p3) { } // drawItemTooltip
}
