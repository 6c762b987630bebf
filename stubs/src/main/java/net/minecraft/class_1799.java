// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack): an item, a count and the components set on this stack.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike Minecraft's ItemStack, NBT encoding and the packet codec here carry only the custom_data
 * component, so any other component set on a stack is lost by both.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0); // EMPTY
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>(); // set on this stack, over the item's defaults

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { // isEmpty
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; } // getItem
    public boolean method_31574(class_1792 item) { return method_7909() == item; } // isOf
    public boolean method_31573(class_6862<class_1792> tag) { // isIn
        return class_7923.field_41178.method_47983(method_7909()).method_40220(tag);
    }
    public int method_7947() { return method_7960() ? 0 : count; } // getCount
    public void method_7939(int count) { if (this != field_8037) this.count = count; } // setCount
    public void method_7933(int amount) { method_7939(count + amount); } // increment
    public void method_7934(int amount) { method_7939(count - amount); } // decrement
    public int method_7914() { return method_7960() ? 1 : Math.min(99, item.maxCount); } // getMaxCount
    public class_1799 method_7971(int amount) { // split
        int n = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        part.method_7939(n);
        method_7934(n);
        return part;
    }
    public class_1799 method_7972() { // copy
        if (method_7960()) return field_8037;
        class_1799 c = new class_1799(item, count);
        c.components.putAll(components);
        return c;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { // get
        if (method_7960()) return null;
        return (T) (components.containsKey(type) ? components.get(type) : item.components.get(type));
    }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { // set (null removes)
        T old = method_57824((class_9331<? extends T>) type);
        if (value == null) components.remove(type); else components.put(type, value);
        return old;
    }
    public static boolean method_31577(class_1799 a, class_1799 b) { // areItemsAndComponentsEqual
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.components.equals(b.components));
    }

    // ── Item hooks, as the host calls them ──
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); } // use
    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7852(world, user, this, remainingUseTicks); } // usageTick
    public void method_7925(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7840(this, world, user, remainingUseTicks); } // onStoppedUsing
    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); } // finishUsing
    public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); } // getMaxUseTime
    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) { // inventoryTick
        if (!method_7960()) item.method_7888(this, world, entity, slot, selected);
    }

    public class_2561 method_7964() { return method_7909().method_7864(this); } // getName
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) { // getTooltip
        List<class_2561> lines = new ArrayList<>();
        if (method_7960()) return lines;
        // Only the name, the item's own lines and the lore appear here, while Minecraft's tooltip
        // also adds lines such as enchantments and attribute modifiers.
        lines.add(class_2561.method_43470("").method_10852(method_7964()).method_27692(item.rarity.formatting));
        item.method_7851(this, context, lines, type);
        class_9290 lore = method_57824(class_9334.field_49632);
        if (lore != null) lines.addAll(lore.lines());
        return lines;
    }

    // ── NBT: {id, count, components: {"minecraft:custom_data": {...}}} ──
    public class_2520 method_57376(class_7225.class_7874 lookup, class_2520 prefix) { // encode (prefix is left unchanged)
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 nbt = prefix instanceof class_2487 p ? p.method_10553() : new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        class_2487 comps = new class_2487();
        class_9279 custom = (class_9279) components.get(class_9334.field_49628);
        if (custom != null) comps.method_10566(class_9334.field_49628.id(), custom.method_57461());
        if (!comps.method_33133()) nbt.method_10566("components", comps);
        return nbt;
    }
    public static class_1799 method_57359(class_7225.class_7874 lookup, class_2487 nbt) { // fromNbtOrEmpty
        class_1792 item = nbt.method_33133() ? null : class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, nbt.method_10545("count") ? nbt.method_10550("count") : 1);
        class_2487 comps = nbt.method_10562("components");
        if (comps.method_10545(class_9334.field_49628.id()))
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(comps.method_10562(class_9334.field_49628.id())));
        return stack;
    }

    // Empty stack: count 0 only; otherwise count, item id, custom data (binary NBT carried as a Latin-1 string).
    public static final class_9139<class_9129, class_1799> field_49268 = new class_9139<>() { // OPTIONAL_PACKET_CODEC
        public void encode(class_9129 buf, class_1799 stack) {
            buf.method_53002(stack.method_7947());
            if (stack.method_7960()) return;
            buf.method_10788(class_7923.field_41178.method_10221(stack.item).toString(), 32767);
            class_9279 custom = (class_9279) stack.components.get(class_9334.field_49628);
            buf.method_52964(custom != null);
            if (custom == null) return;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try { custom.method_57461().write(new DataOutputStream(bytes)); } catch (IOException e) { throw new UncheckedIOException(e); }
            buf.method_10788(bytes.toString(StandardCharsets.ISO_8859_1), Integer.MAX_VALUE);
        }
        public class_1799 decode(class_9129 buf) {
            int count = buf.readInt();
            if (count <= 0) return field_8037;
            class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(buf.method_10800(32767))), count);
            if (buf.readBoolean()) {
                byte[] raw = buf.method_10800(Integer.MAX_VALUE).getBytes(StandardCharsets.ISO_8859_1);
                try {
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(
                            (class_2487) class_2520.read(class_2520.field_33261, new DataInputStream(new ByteArrayInputStream(raw)))));
                } catch (IOException e) { throw new UncheckedIOException(e); }
            }
            return stack;
        }
    };

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
