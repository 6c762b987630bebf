/*
 * A block entity that stores one optional beam target position and saves it to NBT as three ints.
 * It sends the target to clients both in chunk data and in block update packets. Setting the
 * target marks the entity for saving and pushes an update at once.
 */
package com.fenbetia.block;

import com.fenbetia.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/** Holds where a lit orb's beam points (the central pedestal), synced to clients. */
public class ConvergenceOrbBlockEntity extends class_2586 {

    @Nullable
    private class_2338 beamTarget;

    public ConvergenceOrbBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CONVERGENCE_ORB_ENTITY, pos, state);
    }

    public void setBeamTarget(class_2338 target) {
        // An immutable copy is stored, so a mutable position the caller keeps changing cannot move
        // the beam later.
        this.beamTarget = target.method_10062();
        method_5431();
        if (field_11863 != null) {
            // This is skipped while no world is attached. Flag 3 includes sending the block to
            // clients, which delivers the new target through the update packet below.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Nullable
    public class_2338 getBeamTarget() {
        return beamTarget;
    }

    // ── NBT and sync ─────────────────────────────────────────────────────────

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // With no target no key is written, so after a reload the target reads back as null.
        if (beamTarget != null) {
            nbt.method_10539("BeamTarget",
                    new int[]{beamTarget.method_10263(), beamTarget.method_10264(), beamTarget.method_10260()});
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // A missing key or an array whose length is not 3 gives null. The array [10, 64, -5] gives
        // position (10, 64, -5).
        int[] t = nbt.method_10545("BeamTarget") ? nbt.method_10561("BeamTarget") : new int[0];
        beamTarget = t.length == 3 ? new class_2338(t[0], t[1], t[2]) : null;
    }

    @Override
    public class_2596 method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Chunk data carries the same NBT written above, so a client loading the chunk sees the
        // target without waiting for an update.
        return method_38244(registries);
    }
}
