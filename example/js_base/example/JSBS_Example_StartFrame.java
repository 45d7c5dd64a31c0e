package js_base.example;

import javax.swing.SwingUtilities;

import js_base.frame.JSBS_StartFrame;

/**
 * Start frame of the example application: language "en", RunVersion from
 * CONNECTIONS/Connections.xml. It shows nothing itself and opens the application's one task frame.
 */
public class JSBS_Example_StartFrame extends JSBS_StartFrame
{
	public JSBS_Example_StartFrame() {
		super("en");
		new JSBS_Example_CurrencyFrame(this).setVisible(true);
		}

	public static void main(String[] args) {
		// Builds the frames on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(() -> new JSBS_Example_StartFrame());
		}

} // JSBS_Example_StartFrame
