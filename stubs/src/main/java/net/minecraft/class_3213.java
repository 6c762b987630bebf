// Stand-in for Minecraft's ServerBossBar (net.minecraft.entity.boss.ServerBossBar): only what this mod calls.
package net.minecraft;

import java.util.*;

public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();
    private boolean visible = true;

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
        super(UUID.randomUUID(), name, color, style);
    }

    /**
     * Only records players; Minecraft's ServerBossBar also sends them bar packets.
     */
    public void method_14088(class_3222 player) { players.add(player); } // addPlayer
    public void method_14089(class_3222 player) { players.remove(player); } // removePlayer
    public void method_14094() { players.clear(); } // clearPlayers
    public Collection<class_3222> method_14092() { return Collections.unmodifiableCollection(players); } // getPlayers
    public void method_14091(boolean visible) { this.visible = visible; } // setVisible
}
