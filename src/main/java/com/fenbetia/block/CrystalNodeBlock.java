/*
 * A block that tells the Frozen Sanctum manager, on the server, whenever it stops being present at
 * its position.
 */
package com.fenbetia.block;

import com.fenbetia.boss.FrozenSanctumManager;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

/** A crystal shrine of the Frozen Sanctum; breaking the last one awakens the Warden. */
public class CrystalNodeBlock extends class_2248 {

    public CrystalNodeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos,
                               class_2680 newState, boolean moved) {
        super.method_9536(state, world, pos, newState, moved);
        // This runs on any removal, including explosions or replacement by another block, not only
        // when a player mines it. A change to another state of this same block is ignored.
        if (!world.field_9236 && !newState.method_27852(this)) {
            FrozenSanctumManager.onNodeDestroyed((class_3218) world, pos);
        }
    }
}
