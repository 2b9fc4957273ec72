// Stand-in for Minecraft 1.20.1: a component that can be styled and appended to.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MutableComponent implements Component {
	/** Namespaces whose assets/<ns>/lang/en_us.json is read, when present on the classpath. */
	private static final String[] LANG_NAMESPACES = {"minecraft", "alexscaves", "entropy"};
	private static Map<String, String> lang;
	private final String text;
	private final String key;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(text != null ? text : translate(key));
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	/** The en_us text of a key, or the key itself when no lang file names it. */
	public static synchronized String translate(String key) {
		if (lang == null) {
			lang = new HashMap<>();
			for (String ns : LANG_NAMESPACES) {
				try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json")) {
					if (in == null)
						continue;
					JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					o.entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
				} catch (Exception e) {
					throw new IllegalStateException("bad lang file for " + ns, e);
				}
			}
		}
		return lang.getOrDefault(key, key);
	}
}
