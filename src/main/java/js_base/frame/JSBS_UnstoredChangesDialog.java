package js_base.frame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import js_base.boc.JSBS_FramePosition_BOC;
import js_base.xml.JSBS_XML_ErrorMessages;

public class JSBS_UnstoredChangesDialog extends JDialog implements ActionListener, KeyListener, WindowListener {

	private JSBS_StartFrame frmCC = null;
	private JSBS_TaskFrame  frmParent = null;
	private boolean         bol_Storeable;
	
	/**
	 * These are the values of "strProcessIndicator" that the caller reads after the dialog closes:
	 * store, discard or go back.
	 */
	public  static String  CONST_PROCESS_STORE   = "S";
	public  static String  CONST_PROCESS_DISCARD = "D";
	public  static String  CONST_PROCESS_BACK   = "B";
	public  String         strProcessIndicator = "";
	private String         strUserInfoText = "";
	private String         strIconFileNameIncludingDirectory = "";
	private String         strCallingFrameTitleBarText = "";

	private JButton btnEnterTriggeredButton = null;
	private boolean bolAltKeyModifier   = false;
    private boolean bolCtrlKeyModifier  = false;
    private boolean bolShiftKeyModifier = false;

	public JSBS_FramePosition_BOC structJSBS_FramePosition_BOC;
	
	
/**
 * The component names set in the getters below equal their action commands. "actionPerformed" and
 * the function-key mapping depend on this.
 */
protected javax.swing.JPanel pnl_Main;	// Frame's main panel
protected javax.swing.JScrollPane pnl_UserInfoScroll;	// Panel on left upper side.
protected javax.swing.JTextArea txt_UserInfo;	// "txt_UserInfo" is contained in pnl_UserInfoScroll.
protected javax.swing.JButton btn_WarningIcon;	// largest button on right side.
protected javax.swing.JButton btn_Back;	// Upper button on right side.
protected javax.swing.JButton btn_Store;	// Middle button on right side.
protected javax.swing.JButton btn_Discard;	// Bottom button on right side.




public JSBS_UnstoredChangesDialog(JSBS_TaskFrame parmParent,	// Handover calling instance
		                          boolean parmStoreable      // true: There is a reason to store changes	
		                          ) { 


super(parmParent, true); // "true" means it's a "modal" dialog. 

frmCC = parmParent.frmCC;
frmParent = parmParent;
bol_Storeable = parmStoreable;

// Initialize "strProcessIndicator": "store" if storeable, otherwise "discard".
if (bol_Storeable) {strProcessIndicator = CONST_PROCESS_STORE;}
else               {strProcessIndicator = CONST_PROCESS_DISCARD;}

// This must run before "initialize_frame", because "setFramePosition" and "storeFramePosition" use
// the BOC created here.
initialize_before_frame();
initialize_frame();       // Build the GUI.
// "setVisible(true)" inside "initialize_frame" blocks this modal dialog until "dispose()" is
// called. So "initialize_after_frame" runs only after the user has chosen, and the constructor
// returns with "strProcessIndicator" already decided.
initialize_after_frame();

} // JSBS_UnstoredChangesDialog(...)


/**
 * Code before build of frame.
 */
private void initialize_before_frame() {

	structJSBS_FramePosition_BOC = new JSBS_FramePosition_BOC(frmParent);
}

/**
 * Code for basic layout.
 */
private void initialize_frame() {

// This initial size applies only if "setFramePosition" finds no stored position.
setSize(700,550);                       // Initial Frame dimensions.
setContentPane(get_pnl_Main());			// Frame's main panel.

// Handle language-dependent elements:
JSBS_GUIServices.processLanguageDependantElements(frmCC, this);

// Set Border-parameters for the buttons in this frame.
JSBS_GUIServices.setButtonBorders  (get_pnl_Main(), frmCC.structJSBS_UniversalParameters);
JSBS_GUIServices.setPanelBorders   (get_pnl_Main(), frmCC.structJSBS_UniversalParameters);

// Fill all GUI elements with values.
fillGUIElementsWithValues();			// Fill the GUI elements with the known values.

// Set Border-parameters for the respectively triggered button with KeyEvent (Enter).
btnEnterTriggeredButton = get_btn_Back();
// This marks "btn_Back" as the button triggered by Enter, matching "btnEnterTriggeredButton"
// above, which "keyPressed" uses.
JSBS_GUIServices.setButtonBorders(get_pnl_Main(), frmCC.structJSBS_UniversalParameters, get_btn_Back());

// Add listeners to all components in the panel.
addListeners(get_pnl_Main());
// Closing the window stores its position (see "windowClosing").
addWindowListener(this);
					
// Set the position (size and location) of this frame.
setFramePosition();

setVisible(true);

}	// initialize_frame


/**
 * Code after the build of the frame.
 */
private void initialize_after_frame() {


} // initialize_after_frame



/**
 * This method initializes pnl_Main
 * 
 * @return javax.swing.JPanel
 */
protected JPanel get_pnl_Main() {
	// The nested "get_pnl_Main()" calls below return the same instance, because "pnl_Main" is
	// assigned before them.
	if(pnl_Main == null) {
		try {
			pnl_Main = new JPanel();
			pnl_Main.setName("pnl_Main");
			pnl_Main.setLayout(new GridBagLayout());
			{
				GridBagConstraints gbc_pnl_UserInfoScroll = new GridBagConstraints();
				gbc_pnl_UserInfoScroll.gridx = 0;
				gbc_pnl_UserInfoScroll.gridy = 0;
				// The info text spans columns 0 to 1 and rows 0 to 5. The buttons fill column 2:
				// the icon takes rows 0 to 2, then Back, Store and Discard take rows 3, 4 and 5.
				gbc_pnl_UserInfoScroll.gridwidth = 2;
				gbc_pnl_UserInfoScroll.gridheight = 6;
				gbc_pnl_UserInfoScroll.fill = GridBagConstraints.BOTH;
				// Extra width is shared 5 to 1 between the text area and the button column. A
				// weighty of 0 leaves extra height to the button rows, while BOTH still stretches
				// the text over its six rows.
				gbc_pnl_UserInfoScroll.weightx = 5.0;
				gbc_pnl_UserInfoScroll.weighty = 0.0;
				gbc_pnl_UserInfoScroll.anchor = GridBagConstraints.CENTER;
				gbc_pnl_UserInfoScroll.insets = new Insets(3,3,3,3);

				get_pnl_Main().add(get_pnl_UserInfoScroll(), gbc_pnl_UserInfoScroll);
				
				GridBagConstraints gbc_btn_WarningIcon = new GridBagConstraints();
				gbc_btn_WarningIcon.gridx = 2;
				gbc_btn_WarningIcon.gridy = 0;
				gbc_btn_WarningIcon.gridwidth = 1;
				gbc_btn_WarningIcon.gridheight = 3;
				gbc_btn_WarningIcon.fill = GridBagConstraints.BOTH;
				gbc_btn_WarningIcon.weightx = 1.0;
				gbc_btn_WarningIcon.weighty = 1.0;
				gbc_btn_WarningIcon.anchor = GridBagConstraints.CENTER;
				gbc_btn_WarningIcon.insets = new Insets(3,3,3,3);
				get_pnl_Main().add(get_btn_WarningIcon(), gbc_btn_WarningIcon);

				GridBagConstraints gbc_btn_Back = new GridBagConstraints();
				gbc_btn_Back.gridx = 2;
				gbc_btn_Back.gridy = 3;
				gbc_btn_Back.fill = GridBagConstraints.BOTH;
				gbc_btn_Back.weightx = 1.0;
				gbc_btn_Back.weighty = 1.0;
				gbc_btn_Back.anchor = GridBagConstraints.CENTER;
				gbc_btn_Back.insets = new Insets(3,3,3,3);
				get_pnl_Main().add(get_btn_Back(), gbc_btn_Back);

				GridBagConstraints gbc_btn_Store = new GridBagConstraints();
				gbc_btn_Store.gridx = 2;
				gbc_btn_Store.gridy = 4;
				gbc_btn_Store.fill = GridBagConstraints.BOTH;
				gbc_btn_Store.weightx = 1.0;
				gbc_btn_Store.weighty = 1.0;
				gbc_btn_Store.anchor = GridBagConstraints.CENTER;
				gbc_btn_Store.insets = new Insets(3,3,3,3);
				get_pnl_Main().add(get_btn_Store(), gbc_btn_Store);

				GridBagConstraints gbc_btn_Discard = new GridBagConstraints();
				gbc_btn_Discard.gridx = 2;
				gbc_btn_Discard.gridy = 5;
				gbc_btn_Discard.fill = GridBagConstraints.BOTH;
				gbc_btn_Discard.weightx = 1.0;
				gbc_btn_Discard.weighty = 1.0;
				gbc_btn_Discard.anchor = GridBagConstraints.CENTER;
				gbc_btn_Discard.insets = new Insets(3,3,3,3);
				get_pnl_Main().add(get_btn_Discard(), gbc_btn_Discard);

				
				}
		}
		catch (Throwable Exc) {
			System.out.println("Error while building pnl_Main in class JSBS_UnstoredChangesDialog");
			Exc.printStackTrace();
		}
	}
	return pnl_Main;
} // get_pnl_Main


/**
 * This method initializes pnl_UserInfoScroll
 * 
 * @return javax.swing.JScrollPane
 */
public JScrollPane get_pnl_UserInfoScroll() {
	if(pnl_UserInfoScroll == null) {
		try {
			pnl_UserInfoScroll = new JScrollPane();
			pnl_UserInfoScroll.setName("pnl_UserInfoScroll");
			pnl_UserInfoScroll.setAutoscrolls(true);
			pnl_UserInfoScroll.setMinimumSize(new Dimension(200,100)); // Minimum-Size of Component "pnl_UserInfoScroll".
			// The vertical bar is always shown, and horizontal scrolling is never allowed, so long
			// lines must be broken by newlines.
			pnl_UserInfoScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			pnl_UserInfoScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The scroll pane itself is disabled, and the text area inside it is read-only.
			pnl_UserInfoScroll.setEnabled(false);
			pnl_UserInfoScroll.setViewportView(get_txt_UserInfo());
				}
		catch (Throwable Exc) {
			System.out.println("Error while building pnl_UserInfoScroll in class JSBS_UnstoredChangesDialog");
			Exc.printStackTrace();
		}
	}
	return pnl_UserInfoScroll;
} // End of "get_pnl_UserInfoScroll"


/**
 * This method initializes txt_UserInfo
 * 
 * @return javax.swing.JTextArea
 */
public JTextArea get_txt_UserInfo() {
	if(txt_UserInfo == null) {
		try {
			txt_UserInfo = new JTextArea();
			txt_UserInfo.setName("txt_UserInfo");
			txt_UserInfo.setMinimumSize(new Dimension(300,200)); // minimum-size of component "txt_UserInfo".
			txt_UserInfo.setEditable(false);
			}
		catch (Throwable Exc) {
			System.out.println("Error while building txt_UserInfo in class JSBS_UnstoredChangesDialog");
			Exc.printStackTrace();
		}
	}
	return txt_UserInfo;
} // end of "get_txt_UserInfo"


/**
 * This method initializes btn_WarningIcon
 * 
 * @return javax.swing.JButton
 */
public JButton get_btn_WarningIcon() {

	if(btn_WarningIcon == null) {
		try {
			btn_WarningIcon = new JButton();
			btn_WarningIcon.setName("btn_WarningIcon");
			btn_WarningIcon.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			btn_WarningIcon.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			btn_WarningIcon.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
			btn_WarningIcon.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			btn_WarningIcon.setActionCommand("btn_WarningIcon");
			btn_WarningIcon.addActionListener(this);						

				}
		catch (Throwable Exc) {
			System.out.println("Error while building btn_WarningIcon in class JSBS_UnstoreChangesDialog");
			Exc.printStackTrace();
		}
	}
	
return  btn_WarningIcon;

} // get_btn_WarningIcon


/**
 * This method initializes btn_Back
 * 
 * @return javax.swing.JButton
 */
public JButton get_btn_Back(){

	if(btn_Back == null) {
		try {
			btn_Back = new JButton();
			btn_Back.setName("btn_Back");
			btn_Back.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			btn_Back.setActionCommand("btn_Back");
			btn_Back.addActionListener(this);						
				}
		catch (Throwable Exc) {
			System.out.println("Error while building btn_Back in class JSBS_UnstoreChangesDialog");
			Exc.printStackTrace();
		}
	}
	return  btn_Back;

} // get_btn_Back


/**
 * This method initializes btn_Store
 * 
 * @return javax.swing.JButton
 */
public JButton get_btn_Store() {
	if(btn_Store == null) {
		try {
			btn_Store = new JButton();
			btn_Store.setName("btn_Store");
			btn_Store.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			btn_Store.setActionCommand("btn_Store");
			btn_Store.addActionListener(this);	
				}
		catch (Throwable Exc) {
			System.out.println("Error while building btn_Store in class JSBS_UnstoreChangesDialog");
			Exc.printStackTrace();
		}
	}
	
return  btn_Store;

} // get_btn_Store


/**
 * This method initializes btn_Discard
 * 
 * @return javax.swing.JButton
 */
public JButton get_btn_Discard() {
	if(btn_Discard == null) {
		try {
			btn_Discard = new JButton();
			btn_Discard.setName("btn_Discard");
			btn_Discard.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			btn_Discard.setActionCommand("btn_Discard");
			btn_Discard.addActionListener(this);						
				}
		catch (Throwable Exc) {
			System.out.println("Error while building btn_Discard in class JSBS_UnstoreChangesDialog");
			Exc.printStackTrace();
		}
	}
return  btn_Discard;

} // get_btn_Discard



//################################################################
//#																 #
//# All methods around "fillGUIElementsWithValues".				 #
//#																 #
//################################################################
private void fillGUIElementsWithValues() {

                // Initialize "strCallingFrameTitleBarText".
                strCallingFrameTitleBarText = frmParent.getTitle();
                // Get the User-Message-Texts and file-name of the warning-icon from XML-file.
			 	JSBS_XML_ErrorMessages  structJSBS_XML_ErrorMessages = new JSBS_XML_ErrorMessages(frmCC);

			 	// StatusCode 0 means the error-message file was loaded. The explanation text
			 	// depends on whether storing is possible.
			 	if (structJSBS_XML_ErrorMessages.StatusCode == 0) {

			 	   if (bol_Storeable) {strUserInfoText = structJSBS_XML_ErrorMessages.getStoreableExplanationText();}
			 	   else               {strUserInfoText = structJSBS_XML_ErrorMessages.getNotStoreableExplanationText();}


			 	} // if (structJSBS_XML_ErrorMessages.StatusCode == 0)
			 	else {
			 		    // This fallback text contains no placeholder, so the integration step
			 		    // below appends the title on a new line.
			 		    strUserInfoText = "Unable to load file with Error-Messages";
			 	     }
			 	
                // Integrate title-bar-text of calling frame into "strUserInfoText".
                integrateTitleBarTextIntoMessageText();
                // Set "strUserInfoText" into "txt_UserInfo".
			 	JSBS_GUIServices.setStringWithNewLineToJTextArea(get_txt_UserInfo(), strUserInfoText);
			 	
			 	// The icon is set only if the file was loaded and it names a non-empty icon file.
			 	if (structJSBS_XML_ErrorMessages.StatusCode == 0) {
			 		
			 	   strIconFileNameIncludingDirectory = structJSBS_XML_ErrorMessages.getWarningIconFileName();
			 	
			 	   if (strIconFileNameIncludingDirectory.length() > 0) {
			 		   
					 	// Build the complete File-name.
					 	strIconFileNameIncludingDirectory = frmCC.structJSBS_UniversalParameters.strGraphicElementsDirectoryName + strIconFileNameIncludingDirectory;

					 	get_btn_WarningIcon().setIcon(new ImageIcon(strIconFileNameIncludingDirectory));

					 } // if
			 	} // if

			 	// If "bol_Storeable = false" don't enable "Store"-Button!
			 	get_btn_Store().setEnabled(bol_Storeable);

} // fillGUIElementsWithValues


//########################################################################################################
//#																										 #
//# All methods around "integrateTitleBarTextIntoMessageText" AND "addListeners".						 #
//#																										 #
//# Integrate the title-bar-text of the calling frame into "strUserInfoText".							 #
//#																										 # 
//# Add a KeyListener to all Components in the dialog to catch Key-Events.								 #
//#																										 #
//########################################################################################################
 

private void integrateTitleBarTextIntoMessageText () {
	 
boolean bolNotAlreadyReplaced = true;                           // Stays true until a placeholder is replaced.
String  strPlaceholder        = "%FrameTitle%";                 // Placeholder to search for.
String  strLeftPart;                                            // Part from string-start to placeholder.
String  strRightPart;                                           // Part from first char behind placeholder until end.
int     intPlaceholderIndex;                                    // Start-Position of the placeholder.

	           // Use loop to replace further occurrences, "indexOf" returns -1 when none is left.
               while (true)
	                     {
	                      // set "intPlaceholderIndex" to start-position of match or to -1 if not found.
	                      intPlaceholderIndex = strUserInfoText.indexOf(strPlaceholder);  
	                      if (intPlaceholderIndex < 0) {break;}	 	
	                      // Take first Part (from string-start to place-holder).
	                      strLeftPart = strUserInfoText.substring(0, intPlaceholderIndex);
	                      // Take rest of "strUserInfoText" behind Placeholder.
	                      strRightPart = strUserInfoText.substring(intPlaceholderIndex + strPlaceholder.length());
	                      strUserInfoText = strLeftPart + strCallingFrameTitleBarText + strRightPart;
	                      // Reset flag when at least one replacement is executed.
	                      bolNotAlreadyReplaced = false;
	                      } // while

// No placeholder was found: append the title-bar-text if there is one.
  if (bolNotAlreadyReplaced == true && strCallingFrameTitleBarText.trim().length() > 0) 
	  // Start a new line and append the text.
	  {strUserInfoText += "\n" + strCallingFrameTitleBarText;} 

} // integrateTitleBarTextIntoMessageText



/**
 * Recursively adds this KeyListener to the panel and every nested component. Key events go to the
 * focused component, so the shortcuts work wherever the focus is.
 */
private void addListeners(Container parmContainer) {

	parmContainer.addKeyListener(this); // Add KeyListener for Key-Events first to "parmContainer".
	// All Components in "parmContainer" are stored in "comps".
	Component[] comps    = parmContainer.getComponents(); 
				
	for (int i=0; i<comps.length; i++) {
			     Component comp = comps[i];
			     addListeners((Container)comp);
			     } // for i

} // addListeners




/**
 * Processing of Key-Events
 * 
 *    "Enter" clicks "btnEnterTriggeredButton"; other keys (with "Alt", "Ctrl" or "Shift")
 *    are mapped to a button name by "JSBS_XML_FunctionKeys.getButtonName" and that button is clicked.
 */
@Override
public void keyPressed(KeyEvent e) {
	    
	    String strInternalKeyCode = ""; // Internal Key-Code
	    boolean bolFunctionKeyPressed = false; // "true" means, that a function-key is pressed.

	    int intKeyCode = e.getKeyCode();

	    // "Enter" triggers the default button. 
		if (intKeyCode == KeyEvent.VK_ENTER && btnEnterTriggeredButton != null) {
			              // If the button is enabled, handle it. 
			              if (btnEnterTriggeredButton.isEnabled()) {btnEnterTriggeredButton.doClick();e.consume();}  
			              // Buttons that are disabled can't get "clicked"; a warning-sound is played instead.
			              else {this.getToolkit().beep();}
		                  return;
		                  } // ENTER-KEY			    
		
		    // Save the state of auxiliary keys, this key-event might be "Alt", "Ctrl" or "Shift":
		    if (intKeyCode == KeyEvent.VK_ALT)
			    {bolAltKeyModifier = true;e.consume();}
		    if (intKeyCode == KeyEvent.VK_CONTROL)
			    {bolCtrlKeyModifier = true;e.consume();}
		    if (intKeyCode == KeyEvent.VK_SHIFT)
			    {bolShiftKeyModifier = true;e.consume();}

		    // strInternalKeyCode:
		    // If the auxiliary-key "Alt" or "Ctrl" or "Shift" is held down, add their name to strInternalKeyCode
		    // for composing the internal key-code:
			if (bolAltKeyModifier)  {strInternalKeyCode += "Alt-";}
			if (bolCtrlKeyModifier) {strInternalKeyCode += "Ctrl-";}
			if (bolShiftKeyModifier) {strInternalKeyCode += "Shift-";}
		    // Add the function-key's name to "strInternalKeyCode" for composing the internal key-code:
			if (intKeyCode == KeyEvent.VK_F1) {strInternalKeyCode += "F1";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F2) {strInternalKeyCode += "F2";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F3) {strInternalKeyCode += "F3";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F4) {strInternalKeyCode += "F4";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F5) {strInternalKeyCode += "F5";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F6) {strInternalKeyCode += "F6";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F7) {strInternalKeyCode += "F7";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F8) {strInternalKeyCode += "F8";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F9) {strInternalKeyCode += "F9";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F10){strInternalKeyCode += "F10";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F11){strInternalKeyCode += "F11";bolFunctionKeyPressed = true;e.consume();}
			if (intKeyCode == KeyEvent.VK_F12){strInternalKeyCode += "F12";bolFunctionKeyPressed = true;e.consume();}

		// For keys other than F1 to F12, the key text from the platform is used.
		if (bolFunctionKeyPressed == false) {strInternalKeyCode += KeyEvent.getKeyText(intKeyCode);}

        // save the name of the clicked button (provided by
		// JSBS_XML_FunctionKeys.getButtonName) to "strButtonName".
		String strButtonName = frmCC.structJSBS_XML_FunctionKeys.getButtonName(getClass().getName(), strInternalKeyCode);

		// if "strButtonName" isn't empty, handle the clicked
		// button:
		if (strButtonName.length() > 0)
			{
			// The button is found by its component name, so the names set in the getters must stay
			// equal to the names in the function-key table.
			JSBS_GUIServices.clickButton(this.getContentPane(), strButtonName); // click button with name "strButtonName"
		    e.consume(); // consume the key-event, no other listeners need the event.
			} // if (strButtonName)

        } // keyPressed


/**
 * Reset modifiers "Alt", "Ctrl" and "Shift". 
 */
@Override
public void keyReleased(KeyEvent e) {

    // Only releases of Alt, Ctrl or Shift matter here. Other keys leave the flags unchanged.
    int intKeyCode = e.getKeyCode();

    // If the Key is one of "Alt", "Ctrl" or "Shift", reset the modifier.
    if (intKeyCode == KeyEvent.VK_ALT) {bolAltKeyModifier = false;e.consume();}
    if (intKeyCode == KeyEvent.VK_CONTROL) {bolCtrlKeyModifier = false;e.consume();}
    if (intKeyCode == KeyEvent.VK_SHIFT)   {bolShiftKeyModifier = false;e.consume();}
	    
    } // keyReleased

/**
 * Not used in this class.
 */
@Override
public void keyTyped(KeyEvent e) {

	} // keyTyped




@Override
public void windowActivated(WindowEvent parmWindowEvent) {
}

@Override
public void windowClosed(WindowEvent parmWindowEvent) {
	// "dispose()" may already have been called by a button or by "windowClosing" before this runs.
	dispose();
}

@Override
public void windowClosing(WindowEvent parmWindowEvent) {
	// Closing the window with its close control is taken as "Back".
	strProcessIndicator = CONST_PROCESS_BACK;
	// The position is saved before "dispose()", while "getBounds()" still reflects the dialog as
	// it was shown.
	storeFramePosition();
	dispose();
}

@Override
public void windowDeactivated(WindowEvent parmWindowEvent) {
}

@Override
public void windowDeiconified(WindowEvent parmWindowEvent) {
}

@Override
public void windowIconified(WindowEvent parmWindowEvent) {
}

@Override
public void windowOpened(WindowEvent parmWindowEvent) {
}

/**
 * Set position and size of frame.
 */
public void setFramePosition (){
	                                // Read the stored position of this class for the current user.
	                                structJSBS_FramePosition_BOC.getValidByUserKnownKey(this.getClass().getName(), frmCC.structJSBS_UniversalParameters.strUserName);
		                            // StatusCode 0 means a stored position was found, and its size
		                            // and location replace the defaults.
		                            if (structJSBS_FramePosition_BOC.StatusCode==0)
			                            {
		                                // Set stored dimensions:
		                                this.setSize(structJSBS_FramePosition_BOC.FrameWidth, structJSBS_FramePosition_BOC.FrameHeight);
                                        
		                                // Set location of top-left-corner
			                            this.setLocation(structJSBS_FramePosition_BOC.PosX, structJSBS_FramePosition_BOC.PosY);
			                            } // if
		                            else 
		                                // No stored position: set the key-values in the BOC for a later store.
	                                    {
	                                	 // When no position is stored, the key values are filled
	                                	 // in here so that the later "store()" writes a record for
	                                	 // this class and user.
	                                	 structJSBS_FramePosition_BOC.FrameClassName = this.getClass().getName(); 
	                                     structJSBS_FramePosition_BOC.UserID = frmCC.structJSBS_UniversalParameters.strUserName;
	                                     } // else

	} // setFramePosition
			 

/**
 * Store position and dimensions of frame.
 */
public void storeFramePosition() {

	// The BOC is created in "initialize_before_frame". If that did not happen, storing is skipped.
	if (structJSBS_FramePosition_BOC == null) {return;} // Prevents NullPointerException.

    // Only x, y, width and height of the bounds are passed on.
    Rectangle rectRectangle  = this.getBounds();         // Used to store frame-position-artefacts
    
    // Handover the values to the Frame-Position-BOC
    structJSBS_FramePosition_BOC.PosX = rectRectangle.x;
    structJSBS_FramePosition_BOC.PosY = rectRectangle.y;
    structJSBS_FramePosition_BOC.FrameWidth  = rectRectangle.width;
    structJSBS_FramePosition_BOC.FrameHeight = rectRectangle.height;
    // Store the new frame-position-parameters.
  	structJSBS_FramePosition_BOC.store();
  	
	} // storeFramePosition
	 

/**
 * Button clicked
 */
@Override
public void actionPerformed(ActionEvent e) { // Click/press event on clickable component.

                String cmd = e.getActionCommand(); // Is equal to "name" of clicked GUI-Element.

                // Clicked on Warning-Icon: open the help-file.
                if (cmd.equals("btn_WarningIcon")) {
                	                String strHelpFileName = frmCC.structJSBS_XML_DisplayStrings.getFrameHelpFileName(this);

									// The help file name comes from the display strings for this
									// dialog. A null or empty name means no help is configured, so
									// clicking the icon then does nothing.
									if (strHelpFileName != null && strHelpFileName.length() >0) {

										strHelpFileName = frmCC.structJSBS_UniversalParameters.strHelpElementsDirectoryName + strHelpFileName;

									    try  // Open help-file with standard-browser.
											{
											Desktop.getDesktop().browse(new URI("file:///" + strHelpFileName));
											} // try
									    catch (Exception wwwExc) {wwwExc.printStackTrace();}
										
							        }  // if
									                                        
                } // if cmd ...
                
                // Clicked on Upper Button on the right side.
                if (cmd.equals("btn_Back")) {
                                              // Each exit button sets "strProcessIndicator" before
                                              // "dispose()". Because the dialog is modal, the
                                              // caller reads this field only after the dialog has
                                              // closed, so the value must already be final here.
                                              strProcessIndicator = CONST_PROCESS_BACK;
                                              storeFramePosition();
                                              dispose();
                } // if cmd ...
                
                // Clicked on Middle Button on the right side.
                if (cmd.equals("btn_Store")) {
                                              strProcessIndicator = CONST_PROCESS_STORE;
                                              storeFramePosition();
                                              dispose();
                } // if cmd ...
                
                // Clicked on Lower Button on the right side.
                if (cmd.equals("btn_Discard")) {
                                              strProcessIndicator = CONST_PROCESS_DISCARD;
                                              storeFramePosition();
                                              dispose();
                } // if cmd ...
                
               

	} // actionPerformed
	
	


}
