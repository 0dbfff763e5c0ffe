package com.pelnodor.homesystem;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod; its parts reach Forge through their own event bus subscribers.
 */
@Mod("homesystem")
public class HomesystemMod {
	public static final String MODID = "homesystem";
}
