// Stand-in for the game (Minecraft): a block's behaviour, made from its properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private boolean occludes = true;

        /**
         * Copies only occlusion; the game's copy also copies hardness and sound.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.occludes = block.properties.occludes;
            return copy;
        }

        public Properties m_60955_() {
            occludes = false;
            return this;
        }
    }
}
