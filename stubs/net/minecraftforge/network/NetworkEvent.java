// Stand-in for Forge 40's NetworkEvent: Context is what a message's handler is given.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
	}
}
