// Plain stand-in for Minecraft.
package net.minecraft.world.level.biome;
public class Biome {
    private final ClimateSettings climateSettings;

    public Biome(float temperature, float downfall) { climateSettings = new ClimateSettings(temperature, downfall); }
    public float getBaseTemperature() { return climateSettings.temperature(); }

    public record ClimateSettings(float temperature, float downfall) {}
}
