// Stand-in for Forge's eventbus Event: what a bus posts to its listeners.
package net.minecraftforge.eventbus.api;

public class Event {
}
