// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	/**
	 * Final and typed as a server level here, whereas Minecraft's entity field holds any level and
	 * changes when the entity moves to another dimension.
	 */
	public final ServerLevel f_19853_;
	public double x, y, z;
	public float yaw, pitch;
	private final List<ICapabilityProvider> providers = new ArrayList<>();

	public Entity(ServerLevel level) {
		f_19853_ = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, providers));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : providers) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.supplier() != null)
				return found;
		}
		return LazyOptional.empty();
	}

	public Direction m_6350_() {
		return Direction.values()[Math.round(yaw / 90) & 3];
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_146908_() {
		return yaw;
	}

	public float m_146909_() {
		return pitch;
	}
}
