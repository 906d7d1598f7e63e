// Stand-in for Minecraft 1.18.2's GenerationStep: the steps of world generation that features are placed in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
