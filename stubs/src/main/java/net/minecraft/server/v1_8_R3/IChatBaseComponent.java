// Server stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

public record IChatBaseComponent(String text) {
	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			// Keeps only the top-level text field; the server keeps whole components.
			return new IChatBaseComponent((String) ((Map<?, ?>) new org.yaml.snakeyaml.Yaml().load(json)).get("text"));
		}
	}
}
