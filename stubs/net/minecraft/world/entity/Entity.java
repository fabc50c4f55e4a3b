// Plain stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean glowing;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    /**
     * Checks only for a water block at the entity's position, where Minecraft tracks fluid contact
     * each tick.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
    public void setGlowingTag(boolean glowing) { this.glowing = glowing; }
    public void playSound(SoundEvents sound) {}
    public void tick() {}
}
