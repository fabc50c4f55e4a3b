// Plain stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelReader {
    public boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Holder<Biome> biome;
    private long dayTime;

    protected Level(Biome biome) { this.biome = () -> biome; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Ignores flags and keeps an existing block entity even when the block changes, where
     * Minecraft replaces it.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
            blockEntities.get(pos).setLevel(this);
        }
        return true;
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    /**
     * Every position has the same biome.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    /**
     * Day is the first half of each 24000-tick cycle, so 30000 gives 6000 and counts as day, where
     * Minecraft judges by sky darkness.
     */
    public boolean isDay() { return dayTime % 24000 < 12000; }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void playSound(Entity entity, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {}
    public void playLocalSound(double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch, boolean delayed) {}
    public void playLocalSound(BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch, boolean delayed) {}

    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) tick(blockEntity);
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
            getBlockState(entity.blockPosition()).entityInside(this, entity.blockPosition(), entity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(T blockEntity) {
        BlockState state = getBlockState(blockEntity.getBlockPos());
        BlockEntityTicker<T> ticker = state.getBlock() instanceof EntityBlock block ? block.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType()) : null;
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }
}
