// Stand-in for Minecraft 1.18.2's OreFeature: places a small vein of ore around the origin.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	/**
	 * Tries size blocks, each within one block of the origin, and sets the ore only where the target
	 * rule test accepts the block there. True if any was set.
	 */
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		ServerLevel level = context.m_159774_().m_6018_();
		OreConfiguration config = context.config;
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			BlockPos pos = new BlockPos(context.origin.x() + context.random.nextInt(3) - 1, context.origin.y() + context.random.nextInt(3) - 1,
					context.origin.z() + context.random.nextInt(3) - 1);
			if (config.target.m_7715_(level.getBlockState(pos), context.random)) {
				level.setBlock(pos, config.state);
				placed = true;
			}
		}
		return placed;
	}
}
