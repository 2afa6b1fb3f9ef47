/*
 * Trapdoor block that overrides nothing from TrapDoorBlock; its constructor passes the result of
 * m_60955_ on the supplied properties to its parent.
 */
package com.rensatia.moredoors.Block;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomTrapDoorBlock extends TrapDoorBlock {
    public CustomTrapDoorBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60955_());
    }
}
