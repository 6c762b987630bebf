// Stand-in for Minecraft's ClientWorld (net.minecraft.client.world.ClientWorld): only what this mod calls.
// The client is in-process: this world is a read view of the server world the player is in.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    private final Supplier<class_1937> source;

    public class_638(Supplier<class_1937> source) {
        super(source.get().method_27983(), true, 0, null);
        this.source = source;
    }

    @Override public class_5321<class_1937> method_27983() { return source.get().method_27983(); }
    @Override public class_2680 method_8320(class_2338 pos) { return source.get().method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return source.get().method_8321(pos); }
    @Override public class_1297 method_8469(int id) { return source.get().method_8469(id); }
    @Override public <T extends class_1297> List<T> method_8390(Class<T> cls, class_238 box, Predicate<? super T> p) { return source.get().method_8390(cls, box, p); }
    @Override public java.util.Collection<class_1297> entities() { return source.get().entities(); }
    @Override public java.util.Collection<class_2586> blockEntities() { return source.get().blockEntities(); }
    @Override public class_6880<class_1959> method_23753(class_2338 pos) { return source.get().method_23753(pos); }
    @Override public long method_8510() { return source.get().method_8510(); }
    @Override public MinecraftServer method_8503() { return null; }
}
