// Stand-in: Minecraft's ComponentType: a key of a stack's components.
package net.minecraft;

public class class_9331<T> {}
