package js_base.frame;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * A JList on a DefaultListModel, so that its lines can be set and added.
 */
public class JSBS_JList extends JList
{
	public JSBS_JList() {
		super(new DefaultListModel());
		}

	/**
	 * The cast holds while the model is the DefaultListModel from the constructor. After setModel
	 * with another model type it throws ClassCastException.
	 */
	public DefaultListModel getModel() {
		return ((DefaultListModel)super.getModel());
		}

} // JSBS_JList
