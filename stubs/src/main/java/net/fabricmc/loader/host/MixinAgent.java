// Stand-in for Fabric Loader's mixin bootstrap (net.fabricmc.loader.impl.launch.knot): a Java agent that applies fenbetia.mixins.json.
package net.fabricmc.loader.host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private MixinAgent() { }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration("fenbetia.mixins.json");
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Mixin targets, plus the mixin packages: Mixin makes the mixins' synthetic inner classes (enum switch maps) public.
        List<String> prefixes = new ArrayList<>(List.of("net/minecraft/"));
        for (Config config : Mixins.getConfigs()) prefixes.add(config.getConfig().getMixinPackage().replace('.', '/'));
        inst.addTransformer(new Transformer(HostMixinService.createTransformer(), prefixes));
    }

    /** Hands the classes under the given prefixes to Mixin as they are loaded. */
    static final class Transformer implements ClassFileTransformer {
        private final IMixinTransformer mixin;
        private final List<String> prefixes;

        Transformer(IMixinTransformer mixin, List<String> prefixes) {
            this.mixin = mixin;
            this.prefixes = prefixes;
        }

        @Override
        public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            // Knot runs the classes it loads through Mixin; here only classes under these prefixes
            // go through it, and redefined classes never do.
            if (name == null || redefined != null || prefixes.stream().noneMatch(name::startsWith)) return null;
            String dotted = name.replace('/', '.');
            try {
                byte[] out = mixin.transformClassBytes(dotted, dotted, bytes);
                return out == bytes ? null : out;
            } catch (Throwable t) {
                // The JVM drops exceptions thrown here, so report it and define a class that fails on first use.
                System.err.println("[MixinAgent] Mixins failed to apply to " + dotted + ":");
                t.printStackTrace();
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                return failing(name, "Mixins failed to apply to " + dotted + ": " + cause);
            }
        }

        private static byte[] failing(String name, String message) {
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, name, null, "java/lang/Object", null);
            MethodVisitor mv = cw.visitMethod(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
            mv.visitCode();
            mv.visitTypeInsn(Opcodes.NEW, "java/lang/IllegalStateException");
            mv.visitInsn(Opcodes.DUP);
            mv.visitLdcInsn(message);
            mv.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/IllegalStateException", "<init>", "(Ljava/lang/String;)V", false);
            mv.visitInsn(Opcodes.ATHROW);
            mv.visitMaxs(0, 0);
            mv.visitEnd();
            cw.visitEnd();
            return cw.toByteArray();
        }
    }
}
