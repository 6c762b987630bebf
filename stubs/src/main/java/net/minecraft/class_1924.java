// Stand-in for Minecraft's EntityView (net.minecraft.world.EntityView): only what this mod calls.
package net.minecraft;

public interface class_1924 {
    <T extends class_1297> java.util.List<T> method_8390(Class<T> cls, class_238 box, java.util.function.Predicate<? super T> predicate); // getEntitiesByClass
    java.util.List<? extends class_1657> method_18456(); // getPlayers
}
