// Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: flipped images and ARGB triangles drawn with MIDP 2.0.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectGraphics
{
	public static final int FLIP_HORIZONTAL = 0x2000;
	public static final int FLIP_VERTICAL = 0x4000;

	private final Graphics g;

	DirectGraphics(Graphics g)
	{
		this.g = g;
	}

	public void drawImage(Image img, int x, int y, int anchor, int manipulation)
	{
		int transform = Sprite.TRANS_NONE;
		// Only a single flip is applied; combined flags and rotations, which Nokia's class
		// supports, draw unchanged.
		if (manipulation == FLIP_HORIZONTAL)
			transform = Sprite.TRANS_MIRROR;
		else if (manipulation == FLIP_VERTICAL)
			transform = Sprite.TRANS_MIRROR_ROT180;
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor)
	{
		int color = g.getColor();
		g.setColor(argbColor & 0xFFFFFF);
		g.fillTriangle(x1, y1, x2, y2, x3, y3);
		g.setColor(color);
	}
}
