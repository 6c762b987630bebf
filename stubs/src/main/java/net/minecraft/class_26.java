// Stand-in for Minecraft's PersistentStateManager (net.minecraft.world.PersistentStateManager): only what this mod calls.
// States are saved as binary NBT to <dir>/<name>.dat and loaded back on the next start.
package net.minecraft;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final File dir;
    private final Map<String, class_18> loaded = new LinkedHashMap<>();

    public class_26(File dir) { this.dir = dir; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String name) { // getOrCreate
        class_18 state = loaded.get(name);
        if (state == null) {
            File f = new File(dir, name + ".dat");
            if (f.isFile()) {
                try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
                    state = type.comp_1483().apply(((class_2487) class_2520.read(class_2520.field_33261, in)).method_10562("data"), class_5455.INSTANCE);
                } catch (IOException e) {
                    throw new UncheckedIOException("Could not load " + f, e);
                }
            } else {
                state = type.comp_1482().get();
            }
            loaded.put(name, state);
        }
        return (T) state;
    }

    /** Host: writes every loaded state (the host saves on stop). */
    public void method_125() { // save
        dir.mkdirs();
        for (Map.Entry<String, class_18> e : loaded.entrySet()) {
            class_2487 root = new class_2487();
            root.method_10566("data", e.getValue().method_75(new class_2487(), class_5455.INSTANCE));
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(dir, e.getKey() + ".dat"))))) {
                root.write(out);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            e.getValue().method_78(false);
        }
    }
}
