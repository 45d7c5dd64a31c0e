/*
 * Builds a small task frame on the library's JSBS_TaskFrame base and gives each component a name
 * with setName. The constructor then nests the components into a fixed layout: the note area goes
 * inside a tab, the OK button goes inside a second panel, and the rest go straight onto the main
 * panel, which then becomes the frame's content pane. The rest includes the info-message label
 * that the base class provides.
 */
package js_base.frame;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * A small task frame, built as an application builds one; its texts and entry rules are in
 * TEXT.en/DisplayStrings.xml under its class name.
 */
public class JSBS_TestTaskFrame extends JSBS_TaskFrame
{
    public JPanel pnl_Main = named(new JPanel(), "pnl_Main");
    public JPanel pnl_Other = named(new JPanel(), "pnl_Other");
    public JPanel pnl_Tab = named(new JPanel(), "pnl_Tab");
    public JTabbedPane tab_Main = named(new JTabbedPane(), "tab_Main");
    public JLabel lbl_Name = named(new JLabel(), "lbl_Name");
    public JTextField txt_Name = named(new JTextField(), "txt_Name");
    public JTextField txt_Count = named(new JTextField(), "txt_Count");
    public JTextField txt_Amount = named(new JTextField(), "txt_Amount");
    public JTextField txt_Free = named(new JTextField(), "txt_Free");
    public JComboBox cmb_Code = named(new JComboBox(), "cmb_Code");
    public JTextArea txt_Note = named(new JTextArea(), "txt_Note");
    public JButton btn_OK = named(new JButton(), "btn_OK");
    public JSBS_Dividerline dl_Line = named(new JSBS_Dividerline(), "dl_Line");
    public JSBS_JList lst_Codes = named(new JSBS_JList(), "lst_Codes");

    /**
     * Sets the name and returns the same component with its own static type, so each field can be
     * created and named in one initializer.
     */
    private static <T extends java.awt.Component> T named(T parmComponent, String parmName)
    {
        parmComponent.setName(parmName);
        return parmComponent;
    }

    public JSBS_TestTaskFrame(JSBS_StartFrame parmfrmCC)
    {
        // The field initializers above run only after this call returns, so the named components
        // do not exist yet while the superclass constructor runs; they are wired together only in
        // the lines below.
        super(parmfrmCC);
        cmb_Code.setEditable(true);
        tab_Main.addTab("tab", pnl_Tab);
        pnl_Tab.add(txt_Note);
        pnl_Other.add(btn_OK);
        // get_lbl_InfoMessage comes from the superclass, so that label is placed on the main panel
        // after the frame's own fields.
        for (java.awt.Component comp : new java.awt.Component[] {lbl_Name, txt_Name, txt_Count, txt_Amount, txt_Free,
                                                                  cmb_Code, dl_Line, lst_Codes, tab_Main, pnl_Other, get_lbl_InfoMessage()})
            pnl_Main.add(comp);
        // Replaces the frame's content pane with pnl_Main, so only this layout is shown.
        setContentPane(pnl_Main);
    }
}
