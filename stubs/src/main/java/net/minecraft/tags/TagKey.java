// Stand-in for Minecraft 1.20.1: a named tag of registry entries. Members come from data/<ns>/tags/<kind>s/<path>.json
// on the classpath, or are fixed by the stand-in for the few vanilla tags it knows.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
	private static final Map<String, TagKey<?>> INTERNED = new HashMap<>();
	public final ResourceKey<? extends Registry<T>> f_203867_;
	public final ResourceLocation f_203868_;
	private Set<ResourceLocation> members;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.f_203867_ = registry;
		this.f_203868_ = location;
	}

	/** create(registry, id); one object per tag id */
	@SuppressWarnings("unchecked")
	public static synchronized <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (TagKey<T>) INTERNED.computeIfAbsent(registry.m_135782_() + " " + location, k -> new TagKey<>(registry, location));
	}

	/** Stand-in: fixes the members of a tag that has no data file here (vanilla tags). */
	public TagKey<T> withMembers(String... ids) {
		members = new LinkedHashSet<>();
		for (String id : ids)
			members.add(new ResourceLocation(id));
		return this;
	}

	/** Stand-in: whether the entry with this id is in the tag. */
	public synchronized boolean contains(ResourceLocation id) {
		if (members == null)
			members = load();
		return id != null && members.contains(id);
	}

	private Set<ResourceLocation> load() {
		Set<ResourceLocation> set = new LinkedHashSet<>();
		String file = "/data/" + f_203868_.m_135827_() + "/tags/" + f_203867_.m_135782_().m_135815_() + "s/" + f_203868_.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getResourceAsStream(file)) {
			if (in == null)
				return set;
			JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			for (JsonElement e : o.getAsJsonArray("values")) {
				String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
				if (v.startsWith("#"))
					set.addAll(((TagKey<?>) m_203882_(f_203867_, new ResourceLocation(v.substring(1)))).load());
				else
					set.add(new ResourceLocation(v));
			}
		} catch (Exception e) {
			throw new IllegalStateException("bad tag file " + file, e);
		}
		return set;
	}

	@Override
	public String toString() {
		return "TagKey[" + f_203867_.m_135782_() + " / " + f_203868_ + "]";
	}
}
