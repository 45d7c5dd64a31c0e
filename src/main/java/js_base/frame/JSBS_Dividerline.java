package js_base.frame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A horizontal line between parts of a frame; JSBS_GUIServices gives it the colour of the panel
 * borders.
 */
public class JSBS_Dividerline extends JComponent
{
	private Color clrLine = Color.BLACK;

	public JSBS_Dividerline() {
		// Only the height of 4 matters for the line. The width of 10 is a preferred size that
		// layouts may stretch.
		setPreferredSize(new Dimension(10, 4));
		}

	public void changeColor(Color parmColor) {
		clrLine = parmColor;
		repaint();
		}

	protected void paintComponent(Graphics parmGraphics) {
		parmGraphics.setColor(clrLine);
		// A 2 pixel line centred in the component; at height 4 it fills rows 1 and 2.
		parmGraphics.fillRect(0, getHeight() / 2 - 1, getWidth(), 2);
		}

} // JSBS_Dividerline
