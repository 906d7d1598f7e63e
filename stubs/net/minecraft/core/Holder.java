// Stand-in for Minecraft 1.18.2's Holder: holds a registered value for the host.
package net.minecraft.core;

public interface Holder<T> {
	T value();
}
