// Stand-in for Minecraft 1.20.1: the client options the mod reads (camera type, field of view 70).
package net.minecraft.client;

public class Options {
	public CameraType cameraType = CameraType.FIRST_PERSON;
	public final OptionInstance<Integer> fov = new OptionInstance<>(70);

	/** getCameraType() */
	public CameraType m_92176_() {
		return cameraType;
	}

	/** fov() */
	public OptionInstance<Integer> m_231837_() {
		return fov;
	}
}
