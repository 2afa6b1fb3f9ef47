/*
 * Door block that overrides nothing from DoorBlock; it only calls m_60955_ on the given properties
 * and hands that result to its parent.
 */
package com.rensatia.moredoors.Block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomDoorBlock extends DoorBlock {
    public CustomDoorBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60955_());
    }
}
