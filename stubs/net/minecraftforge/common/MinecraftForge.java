// Stand-in for Forge's MinecraftForge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final MinecraftForge EVENT_BUS = new MinecraftForge();
	private final List<Method> listeners = new ArrayList<>();

	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				listeners.add(method);
	}

	public void post(Object event) {
		try {
			// Ignores generic arguments; Forge matches them for AttachCapabilitiesEvent.
			for (Method listener : listeners)
				if (listener.getParameterTypes()[0].isInstance(event))
					listener.invoke(null, event);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
