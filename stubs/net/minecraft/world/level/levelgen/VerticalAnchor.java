// Stand-in for Minecraft 1.18.2's VerticalAnchor: a height in the world.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
	int y();

	static VerticalAnchor m_158922_(int y) {
		return () -> y;
	}
}
