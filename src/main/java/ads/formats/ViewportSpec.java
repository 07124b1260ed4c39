/*
 * Holds a viewport mode with its width and height, all fixed at construction.
 */
package ads.formats;

public final class ViewportSpec {
	public final int mode;
	public final int width;
	public final int height;
	public ViewportSpec(int mode, int width, int height) {
		this.mode = mode;
		this.width = width;
		this.height = height;
	}
}
