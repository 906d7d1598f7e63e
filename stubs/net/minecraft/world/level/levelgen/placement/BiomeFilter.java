// Stand-in for Minecraft 1.18.2's BiomeFilter: lets every position through, as the host runs only the features that
// the chunk's biome lists.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;

public class BiomeFilter extends PlacementModifier {
	public static BiomeFilter m_191561_() {
		return new BiomeFilter();
	}

	public Stream<BlockPos> getPositions(Random random, BlockPos pos) {
		return Stream.of(pos);
	}

	@Override
	public String toString() {
		return "biome";
	}
}
