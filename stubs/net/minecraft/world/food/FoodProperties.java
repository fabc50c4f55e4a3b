// Plain stand-in for Minecraft.
package net.minecraft.world.food;
/**
 * Holds no nutrition value, unlike Minecraft's record.
 */
public record FoodProperties(float saturationModifier, float eatSeconds) {
    public static class Builder {
        private float saturationModifier, eatSeconds = 1.6F;

        public Builder saturationModifier(float modifier) { saturationModifier = modifier; return this; }
        public Builder fast() { eatSeconds = 0.8F; return this; }
        public FoodProperties build() { return new FoodProperties(saturationModifier, eatSeconds); }
    }
}
