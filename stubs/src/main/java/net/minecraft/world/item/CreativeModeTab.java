// Stand-in for the game (Minecraft): a creative tab; every tab made is listed in TABS.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();

    private final String label;
    private final List<ItemStack> contents = new ArrayList<>();

    public CreativeModeTab(String label) {
        this.label = label;
        TABS.add(this);
    }

    public abstract ItemStack m_6976_();

    public String getLabel() {
        return label;
    }

    public List<ItemStack> getContents() {
        return contents;
    }
}
