// Stand-in for Minecraft 1.20.1: a named key binding with its down state and pending clicks.
package net.minecraft.client;

public class KeyMapping {
	public final String name;
	public final int key;
	public final String category;
	private boolean down;
	private int clicks;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	/** setDown(boolean): a press counts one click. */
	public void m_7249_(boolean isDown) {
		if (isDown && !down)
			clicks++;
		down = isDown;
	}

	/** consumeClick() */
	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}

	/** getName() */
	public String m_90860_() {
		return name;
	}
}
