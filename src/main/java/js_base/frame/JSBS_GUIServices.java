/*
 * Static Swing helpers that walk a window's component tree and apply language-dependent texts,
 * entry rules, borders and colors. They also move values between Swing fields and Java types,
 * checking them against entry rules. Most walkers take a Container, act on the component types
 * they recognise, and recurse into every child that is itself a Container. Settings come from the
 * start frame (universal parameters, display strings, function keys); a task frame reaches them
 * through its frmCC field but keeps its own entry rules, info-message label and list of disabled
 * elements. Value getters color the field with the normal or error background, and their
 * task-frame overloads put a matching explanation into the info-message label. The disable and
 * enable methods share the task frame's vecDisabledGUIElements, so enabling can restore what
 * disabling changed.
 */
package js_base.frame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

import js_base.structures.JSBS_UniversalParameters;
import js_base.utilities.JSBS_Formatter;
import js_base.xml.JSBS_XML_DisplayStrings;

/**
 * Has no instances of its own and every method is static, so each call is given the frame or
 * parameter structure it works on. The single field, the code-text delimiter, is public and not
 * final: assigning it changes how every later setJComboBoxItem call splits list items into code
 * and text.
 */
public class JSBS_GUIServices
{  
	
	// Code - Text Delimiters 
	public static String CONST_CODE_TEXT_DELIMITER = "-";

  /**
   * Depth-first search for buttons whose name (as set with setName) equals parmButtonName. A
   * matching enabled button is clicked programmatically; a matching disabled one only makes the
   * toolkit beep. A match doesn't end the search in the parent, because the parent's loop goes on
   * over the remaining siblings, so every matching button in the tree is handled. A nameless
   * button ends its branch at once.
   */
  public static int clickButton(Container parmContainer, String parmButtonName) {
    int intStatusCode = 0;
    int locintStatusCode = 0;

    // processing when the container itself is a button
    if (parmContainer instanceof JButton) {
      JButton locJButton = (JButton) parmContainer;
      String strlocJButtonName = locJButton.getName();
      // strlocJButtonName is null for nameless buttons
      if (strlocJButtonName == null)
        return (intStatusCode);
      // button name found within current container
      if (strlocJButtonName.equals(parmButtonName)) {
        if (locJButton.isEnabled())
          locJButton.doClick();
        else { // disabled button
          JFrame locJFrame = new JFrame();
          locJFrame.getToolkit().beep();
          }
        return (intStatusCode);
        }
      }
    
    // iterating through all Components of the Container
    Component[] comps = parmContainer.getComponents();
    // Only Container children can be searched; every Swing JComponent is a Container, so only
    // plain AWT leaves are skipped.
    for (int i = 0; i < comps.length; i++) {
      Component comp = comps[i];
      if (comp instanceof Container) {
        // recursive call
        locintStatusCode = clickButton((Container)comp, parmButtonName);
        if (locintStatusCode > 0)
          intStatusCode = locintStatusCode;
        }
      }     
    return (intStatusCode);
    } // clickButton

  /**
   * Applies display strings to the dialog itself, then to every element of its content pane, using
   * the dialog's fully qualified class name for the element lookups. Unlike the frame variants, no
   * entry rules are set here. The result is the last positive status of the two steps, not the
   * largest: codes 3 then 1 give 1, and two zeros give 0.
   */
  public static int processLanguageDependantElements (JSBS_StartFrame parmfrmJSBS_StartFrame, JDialog parmJDialog) {
      int intStatusCode = 0;
      int locintStatusCode = 0;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJDialog(parmJDialog);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      // The class name is passed down unchanged to every element lookup, so a subclass of a dialog
      // or frame looks up its entries under its own name, not its parent's.
      String locstrClassName = parmJDialog.getClass().getName().trim();
      Container locContainer = parmJDialog.getContentPane();
      locintStatusCode = processLanguageDependantElements(locstrClassName, parmfrmJSBS_StartFrame, locContainer);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
    
      return(intStatusCode);
      }
	
  /**
   * Same sequence as the dialog variant, with the frame handled by processJFrame, followed by a
   * separate walk over the content pane that sets an entry rule for each element from the start
   * frame's own structJSBS_EntryRules.
   */
  public static int processLanguageDependantElements (JSBS_StartFrame parmfrmJSBS_StartFrame) {
		int intStatusCode = 0;
		int locintStatusCode = 0;
		locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJFrame(parmfrmJSBS_StartFrame);
		if (locintStatusCode > 0)
			intStatusCode = locintStatusCode;
		String locstrClassName = parmfrmJSBS_StartFrame.getClass().getName().trim();
		Container locContainer = parmfrmJSBS_StartFrame.getContentPane();
		locintStatusCode = processLanguageDependantElements(locstrClassName, parmfrmJSBS_StartFrame, locContainer);
		if (locintStatusCode > 0)
			intStatusCode = locintStatusCode;
		
		// processing entry rules
		processEntryRules(parmfrmJSBS_StartFrame.structJSBS_EntryRules, 
											locstrClassName, parmfrmJSBS_StartFrame, locContainer);
			
		return(intStatusCode);
		}
	
  /**
   * A task frame has no display strings of its own: it borrows them from the start frame in frmCC,
   * while entry rules come from the task frame itself. frmCC must be set before this call, since
   * it is dereferenced at once.
   */
  public static int processLanguageDependantElements (JSBS_TaskFrame parmfrmJSBS_TaskFrame) {
  	int intStatusCode = 0;
  	int locintStatusCode = 0;
  	JSBS_StartFrame frmJSBS_StartFrame = parmfrmJSBS_TaskFrame.frmCC;
  	locintStatusCode = frmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJFrame(parmfrmJSBS_TaskFrame);
  	if (locintStatusCode > 0)
  		intStatusCode = locintStatusCode;
  	String locstrClassName = parmfrmJSBS_TaskFrame.getClass().getName().trim();
  	Container locContainer = parmfrmJSBS_TaskFrame.getContentPane();
  	locintStatusCode = processLanguageDependantElements(locstrClassName, frmJSBS_StartFrame, locContainer);
  	if (locintStatusCode > 0)
  		intStatusCode = locintStatusCode;
  		
  	// processing entry rules
  	processEntryRules(parmfrmJSBS_TaskFrame.structJSBS_EntryRules, locstrClassName, frmJSBS_StartFrame, locContainer);
  	
  	return(intStatusCode);
  	}
	
	 // private process entry rules method, recursively called
  private static void processEntryRules(JSBS_EntryRules parmJSBS_EntryRules, String parmFrameClassName, JSBS_StartFrame parmJSBS_StartFrame, Container parmContainer){
    // setting the entry rule for the GUI element named like this container
  	String strGUIElementName = parmContainer.getName();
    // Called for every container, including panels and unnamed components (whose name is null),
    // before descending; the frame class name and element name are passed so the rule can be
    // stored for that element of that window.
    parmJSBS_StartFrame.structJSBS_XML_DisplayStrings.setEntryRule(parmJSBS_EntryRules, parmFrameClassName, strGUIElementName);
       
    // iterating through all Components of the Container
    Component[] comps = parmContainer.getComponents();
    
    // The walk covers the whole subtree with no early stop, so entry fields inside nested panels
    // and tab pages are reached too.
    for (int i = 0; i < comps.length; i++) {
      Component comp = comps[i];
      
      if (comp instanceof Container) {
        // recursive call
        processEntryRules(parmJSBS_EntryRules, parmFrameClassName, parmJSBS_StartFrame, (Container)comp);
      	}
      }
    return;
  } // processEntryRules

  //private recursively called process language dependant elements method
  private static int processLanguageDependantElements(String parmstrFrameClassName, JSBS_StartFrame parmfrmJSBS_StartFrame, Container parmContainer){
    // Dispatch on the element type. Text fields, text areas, combo boxes, labels, radio buttons
    // and check boxes are handled as leaves and the method returns without visiting their
    // children. A tabbed pane is processed and then falls through to the loop below, so the
    // contents of its tabs are processed as well.
    int intStatusCode = 0;
    int locintStatusCode = 0;
       
    // processing for containers with one component only
    if (parmContainer instanceof JTextField) {
      JTextField locJTextField = (JTextField)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJTextField(locJTextField, parmstrFrameClassName);
      locJTextField.setBackground(parmfrmJSBS_StartFrame.structJSBS_UniversalParameters.clrNormalBackground);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      return(intStatusCode);
      }
      
    if (parmContainer instanceof JTextArea) {
      JTextArea locJTextArea = (JTextArea)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJTextArea(locJTextArea, parmstrFrameClassName);
      locJTextArea.setBackground(parmfrmJSBS_StartFrame.structJSBS_UniversalParameters.clrNormalBackground);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      return(intStatusCode);
      }
      
    // The combo box's own background is set here, whereas setEntryFieldBackground colors a child
    // component of the box instead.
    if (parmContainer instanceof JComboBox) {
      JComboBox locJComboBox = (JComboBox)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJComboBox(locJComboBox, parmstrFrameClassName);
      locJComboBox.setBackground(parmfrmJSBS_StartFrame.structJSBS_UniversalParameters.clrNormalBackground);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      return(intStatusCode);
      }
      
    if (parmContainer instanceof JLabel) {
      JLabel locJLabel = (JLabel)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJLabel(locJLabel, parmstrFrameClassName);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      return(intStatusCode);
      }

    // A button can be processed twice: display strings first, then, when function key definitions
    // are loaded, processJButton of the function key structure on the same button; a positive code
    // from the second step replaces one from the first.
    if (parmContainer instanceof JButton) {
      JButton locJButton = (JButton)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJButton(locJButton, parmstrFrameClassName);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      if (parmfrmJSBS_StartFrame.structJSBS_XML_FunctionKeys != null) {
        locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_FunctionKeys.processJButton(locJButton, parmstrFrameClassName);
        if (locintStatusCode > 0)
          intStatusCode = locintStatusCode;
        return(intStatusCode);
        }
      }
      
    if (parmContainer instanceof JRadioButton) {
      JRadioButton locJRadioButton = (JRadioButton)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJRadioButton(locJRadioButton, parmstrFrameClassName);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      return(intStatusCode);
      }
      
    if (parmContainer instanceof JCheckBox) {
      JCheckBox locJCheckBox = (JCheckBox)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJCheckBox(locJCheckBox, parmstrFrameClassName);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      return(intStatusCode);
      }
           
    // Tab titles are handled by the display strings and, if loaded, by the function key structure;
    // because there is no return, the loop below then descends into the tab contents.
    if (parmContainer instanceof JTabbedPane) {
      JTabbedPane locJTabbedPane = (JTabbedPane)parmContainer;
      locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_DisplayStrings.processJTabbedPane(locJTabbedPane, parmstrFrameClassName);
      if (locintStatusCode > 0)
        intStatusCode = locintStatusCode;
      if (parmfrmJSBS_StartFrame.structJSBS_XML_FunctionKeys != null) {
        locintStatusCode = parmfrmJSBS_StartFrame.structJSBS_XML_FunctionKeys.processJTabbedPane(locJTabbedPane, parmstrFrameClassName);
        if (locintStatusCode > 0)
          intStatusCode = locintStatusCode;
        }
      }

    // iterating through all Components of the Container
    Component[] comps = parmContainer.getComponents();
    // Status handling matches the public variants: each positive child code replaces the current
    // one, so the last element in walk order that reports a positive code decides the result.
    for (int i = 0; i < comps.length; i++) {
      Component comp = comps[i];
      if (comp instanceof Container) {
        // recursive call
        locintStatusCode = processLanguageDependantElements(parmstrFrameClassName, parmfrmJSBS_StartFrame, (Container)comp);
        if (locintStatusCode > 0)
          intStatusCode = locintStatusCode;
        }
      }     
    return (intStatusCode);
    } // processLanguageDependantElements
    
    
    // Border Methods
  public static void processBorders(JSBS_StartFrame parmJSBS_StartFrame){
    // The three passes walk the same frame: entry field borders depend on the entry rules, button
    // borders on the universal parameters only, and panel borders on
    // arrayJPanelBordersToBeColored, where null or empty means every panel.
    if (parmJSBS_StartFrame == null)
      return;
    setEntryFieldBorders(parmJSBS_StartFrame, parmJSBS_StartFrame.structJSBS_UniversalParameters, parmJSBS_StartFrame.structJSBS_EntryRules);
    setButtonBorders(parmJSBS_StartFrame, parmJSBS_StartFrame.structJSBS_UniversalParameters);
    setPanelBorders(parmJSBS_StartFrame, parmJSBS_StartFrame.structJSBS_UniversalParameters, parmJSBS_StartFrame.arrayJPanelBordersToBeColored);
    return;
    }
  

  /**
   * Border shapes and colors come from the start frame's universal parameters via frmCC, while the
   * entry rules and the list of panels to color belong to the task frame.
   */
  public static void processBorders(JSBS_TaskFrame parmJSBS_TaskFrame){
    if (parmJSBS_TaskFrame == null)
      return;
    setEntryFieldBorders(parmJSBS_TaskFrame, parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters, parmJSBS_TaskFrame.structJSBS_EntryRules);
    setButtonBorders(parmJSBS_TaskFrame, parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters);
    setPanelBorders(parmJSBS_TaskFrame, parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters, parmJSBS_TaskFrame.arrayJPanelBordersToBeColored);
    return;
    }
  

  /**
   * Every JButton in the tree gets the optional-field border, and the walk stops at a button. A
   * null container or null parameters make the call do nothing.
   */
  public static void setButtonBorders(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters){
    if (parmContainer == null)
      return;
    if (parmJSBS_UniversalParameters == null)
      return;
    if (parmContainer instanceof JButton) {
      JButton locJButton = (JButton)parmContainer;
      locJButton.setBorder(parmJSBS_UniversalParameters.bdrOptionalBorder);
      return;
      }
    // iterating through all Components of the Container
    Component[] comps = parmContainer.getComponents();
    for (int i = 0; i < comps.length; i++) {
      Component comp = comps[i];
      if (comp instanceof Container) {
        // recursive call
        setButtonBorders((Container)comp, parmJSBS_UniversalParameters);
        }
      }    
    return;
    }
  
  
  /**
   * The general pass must run first, otherwise it would overwrite the distinct border given to the
   * button that Enter triggers. A null button leaves all buttons with the common border.
   */
  public static void setButtonBorders(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, JButton parmEnterTriggeredButton){
    setButtonBorders(parmContainer, parmJSBS_UniversalParameters);
    if (parmEnterTriggeredButton != null)
      parmEnterTriggeredButton.setBorder(parmJSBS_UniversalParameters.bdrEnterTriggeredButtonBorder);
    return;
    }
  
 
  /**
   * Colors a field with the normal or error background depending on parmErrorFree. For a combo box
   * the color goes to its child component at index 2, not to the box itself, so the box must have
   * at least three children or getComponent throws.
   */
  public static void setEntryFieldBackground(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, boolean parmErrorFree){
    if (parmContainer == null)
      return;
    if (parmJSBS_UniversalParameters == null)
      return;
    if (parmContainer instanceof JComboBox) {
      if (parmErrorFree == true)
        parmContainer.getComponent(2).setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
      else
        parmContainer.getComponent(2).setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
      }
    else {
      if (parmErrorFree == true)
        parmContainer.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
      else
        parmContainer.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);   
      }
    return;
    } // setEntryFieldBackground
  
  
  /**
   * Gives a text field, text area or combo box the mandatory or optional border, decided by
   * checkMandatory on the element's name; other types are left unchanged. This method doesn't
   * recurse: setEntryFieldBorders walks the tree and calls it for each entry field.
   */
  public static void setEntryFieldBorderUnfocussed(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
    if (parmContainer == null)
      return;
    if (parmJSBS_UniversalParameters == null)
      return;
    if (parmJSBS_EntryRules == null)
      return;
    // check whether the entry field is application mandatory or has a parameterized mandatory attribute 
    String strContainerName = parmContainer.getName();
    boolean bolMandatory = parmJSBS_EntryRules.checkMandatory(strContainerName);
    if (parmContainer instanceof JTextField) {
      JTextField locJTextField = (JTextField)parmContainer;
      if (bolMandatory == true)
        locJTextField.setBorder(parmJSBS_UniversalParameters.bdrMandatoryBorder);
      else   
        locJTextField.setBorder(parmJSBS_UniversalParameters.bdrOptionalBorder);
      }
    if (parmContainer instanceof JTextArea) {
      JTextArea locJTextArea = (JTextArea)parmContainer;
      if (bolMandatory == true)
        locJTextArea.setBorder(parmJSBS_UniversalParameters.bdrMandatoryBorder);
      else   
        locJTextArea.setBorder(parmJSBS_UniversalParameters.bdrOptionalBorder);
      }
    if (parmContainer instanceof JComboBox) {
      JComboBox locJComboBox = (JComboBox)parmContainer;
      if (bolMandatory == true)
        locJComboBox.setBorder(parmJSBS_UniversalParameters.bdrMandatoryBorder);
      else   
        locJComboBox.setBorder(parmJSBS_UniversalParameters.bdrOptionalBorder);
      }
    return;
    } // setEntryFieldBorderUnfocussed
  
 
  /**
   * Marks the focused element with the selected border; unlike the unfocused variant this also
   * covers JList. The info message is shown only when class name, display strings and label are
   * all non-null; otherwise just the border changes.
   */
  private static void setEntryFieldBorderFocussed(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters,
                                                  String parmFrameClassName, JSBS_XML_DisplayStrings parmJSBS_XML_DisplayStrings, JLabel parmlbl_InfoMessage){
    if (parmContainer == null)
      return;
    if (parmJSBS_UniversalParameters == null)
      return;

    // selecting and indicating the field by inserting a complex border
    if (parmContainer instanceof JTextField) {
      JTextField locJTextField = (JTextField)parmContainer;
      locJTextField.setBorder(parmJSBS_UniversalParameters.bdrSelectedBorder);
      }
      
    if (parmContainer instanceof JTextArea) {
      JTextArea locJTextArea = (JTextArea)parmContainer;
      locJTextArea.setBorder(parmJSBS_UniversalParameters.bdrSelectedBorder);
      }

    if (parmContainer instanceof JComboBox) {
      JComboBox locJComboBox = (JComboBox)parmContainer;
      locJComboBox.setBorder(parmJSBS_UniversalParameters.bdrSelectedBorder);
      }
      
    if (parmContainer instanceof JList) {
      JList locJListBox = (JList)parmContainer;
      locJListBox.setBorder(parmJSBS_UniversalParameters.bdrSelectedBorder);
      }
      
    if (parmFrameClassName == null)
      return;
    if (parmJSBS_XML_DisplayStrings == null)
      return;
    if (parmlbl_InfoMessage == null)
      return;
    
    // getInfoMessage looks the text up by the element and the window class name, so focusing a
    // field shows that field's explanatory text in the window's info label.
    parmlbl_InfoMessage.setText(parmJSBS_XML_DisplayStrings.getInfoMessage(parmContainer, parmFrameClassName));
                                
    return;
    }

  
  /**
   * Start frames supply parameters, display strings and the info label themselves. The frame is
   * dereferenced before any check, so a null frame throws.
   */
  public static void setEntryFieldBorderFocussed(Container parmContainer, JSBS_StartFrame parmJSBS_StartFrame){
    setEntryFieldBorderFocussed(parmContainer, parmJSBS_StartFrame.structJSBS_UniversalParameters, parmJSBS_StartFrame.getClass().getName(), 
                                parmJSBS_StartFrame.structJSBS_XML_DisplayStrings, parmJSBS_StartFrame.get_lbl_InfoMessage());
    return;
    } // setEntryFieldBorderFocussed


  /**
   * Task frames take parameters and display strings from frmCC but show the text in their own info
   * label.
   */
  public static void setEntryFieldBorderFocussed(Container parmContainer, JSBS_TaskFrame parmJSBS_TaskFrame){
    setEntryFieldBorderFocussed(parmContainer, parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters, parmJSBS_TaskFrame.getClass().getName(), 
                    parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings, parmJSBS_TaskFrame.get_lbl_InfoMessage());
    return;
    } // setEntryFieldBorderFocussed


  /**
   * The walk ends at the first text field, text area or combo box on each branch, so children of a
   * combo box are never visited. All three arguments must be non-null or nothing changes.
   */
  private static void setEntryFieldBorders(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
    if (parmContainer == null)
      return;
    if (parmJSBS_UniversalParameters == null)
      return;
    if (parmJSBS_EntryRules == null)
      return;
    if (parmContainer instanceof JTextField || parmContainer instanceof JTextArea || parmContainer instanceof JComboBox) {
      setEntryFieldBorderUnfocussed(parmContainer, parmJSBS_UniversalParameters, parmJSBS_EntryRules);
      return;
      }
      
    // iterating through all Components of the Container
    Component[] comps = parmContainer.getComponents();
    for (int i = 0; i < comps.length; i++) {
      Component comp = comps[i];
      if (comp instanceof Container) {
        // recursive call
        setEntryFieldBorders((Container)comp, parmJSBS_UniversalParameters, parmJSBS_EntryRules);
        }
      }    
    return;
    } // setEntryFieldBorders
  

  /**
   * Core of the panel border overloads: parmAlternateBorder picks bdrPanelBorder2 over
   * bdrPanelBorder1. Every container is descended into, including the children of a panel that was
   * just bordered, so nested panels are handled by the same rule.
   */
  private static void setPanelBorders(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, JPanel[] parmJPanelArray, boolean parmAlternateBorder){
    if (parmContainer == null)
      return;
    if (parmJSBS_UniversalParameters == null)
      return;
    if (parmContainer instanceof JPanel) {
      JPanel locJPanel = (JPanel)parmContainer;
      boolean bolColorBorder; 
      // A null or empty array means every panel is colored; otherwise only panels found in the
      // array. Example: with array {pnlA}, pnlA gets a border and pnlB inside pnlA doesn't,
      // although the walk still visits pnlB and its children.
      if (parmJPanelArray == null)
        bolColorBorder = true;
      else if (parmJPanelArray.length == 0)
        bolColorBorder = true;
      else 
        bolColorBorder = isPanelWithinArray(parmJPanelArray, locJPanel);
      if (bolColorBorder == true) {
        if (parmAlternateBorder)
          locJPanel.setBorder(parmJSBS_UniversalParameters.bdrPanelBorder2);
        else 
          locJPanel.setBorder(parmJSBS_UniversalParameters.bdrPanelBorder1);
        }
      }
    // Divider lines take the highlight color of the chosen panel border whether or not the panel
    // array lists them.
    if (parmContainer instanceof JSBS_Dividerline) {
      JSBS_Dividerline locJSBS_Dividerline = (JSBS_Dividerline)parmContainer;
      if (parmAlternateBorder)
        locJSBS_Dividerline.changeColor(parmJSBS_UniversalParameters.bdrPanelBorder2.getHighlightColor());
      else
        locJSBS_Dividerline.changeColor(parmJSBS_UniversalParameters.bdrPanelBorder1.getHighlightColor());
      }
      
    // iterating through all Components of the Container
    Component[] comps = parmContainer.getComponents();
    for (int i = 0; i < comps.length; i++) {
      Component comp = comps[i];
      if (comp instanceof Container) {
        // recursive call
        setPanelBorders((Container)comp, parmJSBS_UniversalParameters, parmJPanelArray, parmAlternateBorder);
        }
      }    
    return;
    } // setPanelBorders
 

  /**
   * Compares references with ==, so only the very panel object counts. The array must be non-null;
   * the caller handles null and empty arrays before calling.
   */
  private static boolean isPanelWithinArray(JPanel[] parmJPanelArray, JPanel parmJPanelToFind) {
    int intArraySize = parmJPanelArray.length;
    for (int intArrayIndex = 0; intArrayIndex < intArraySize; intArrayIndex++) {
      if (parmJPanelArray[intArrayIndex] == parmJPanelToFind)
        return (true);
      }
    return (false);
    } // isPanelWithinArray
  

  /**
   * Default border on every panel of the tree, with no panel list to restrict it.
   */
  public static void setPanelBorders(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters){
    setPanelBorders(parmContainer, parmJSBS_UniversalParameters, null, false);
    return;
    }
  
 
  /**
   * Alternate border on every panel of the tree, with no panel list to restrict it.
   */
  public static void setPanelBordersAlternate(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters){
    setPanelBorders(parmContainer, parmJSBS_UniversalParameters, null, true);
    return;
    }
  
  
  /**
   * Default border only on the listed panels; a null or empty array still colors every panel.
   */
  public static void setPanelBorders(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, JPanel[] parmJPanelArray) {
    setPanelBorders(parmContainer, parmJSBS_UniversalParameters, parmJPanelArray, false);
    return;
    }
  
  
  /**
   * Alternate border only on the listed panels; a null or empty array still colors every panel.
   */
  public static void setPanelBordersAlternate(Container parmContainer, JSBS_UniversalParameters parmJSBS_UniversalParameters, JPanel[] parmJPanelArray) {
    setPanelBorders(parmContainer, parmJSBS_UniversalParameters, parmJPanelArray, true);
    return;
    }


	 // get data from GUI elements
	public static Short getShort(JTextField parmJTextField, JSBS_StartFrame parmfrmCC){
	    // Start-frame variant: checks the value against the frame's entry rules and colors the
	    // field, but writes no info message. It returns null for unparsable text, an empty field
	    // or a value outside the allowed range.
	    if (parmJTextField == null)
	      return null;
	    JSBS_UniversalParameters locstructJSBS_UniversalParameters = parmfrmCC.structJSBS_UniversalParameters;
	    JSBS_EntryRules locstructJSBS_EntryRules = parmfrmCC.structJSBS_EntryRules;
	    return (getShort(parmJTextField, locstructJSBS_UniversalParameters, locstructJSBS_EntryRules));
	  }
	
	  
	  /**
	   * On success the field's normal info message is shown. On failure the text is parsed again
	   * without entry rules, only to find out why the first attempt failed, and a matching
	   * supplementary text is put into the info label.
	   */
	  public static Short getShort(JTextField parmJTextField, JSBS_TaskFrame parmJSBS_TaskFrame){
	    if (parmJTextField == null)
	      return null;
	    JSBS_UniversalParameters locstructJSBS_UniversalParameters = parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters;
	    JSBS_EntryRules locstructJSBS_EntryRules = parmJSBS_TaskFrame.structJSBS_EntryRules;
	    Short intIntermediateResult = getShort(parmJTextField, locstructJSBS_UniversalParameters, locstructJSBS_EntryRules);
	    if (intIntermediateResult != null) {
	    	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	      return (intIntermediateResult);
	      }
	    String locstrInfoMessageText = "";
	    BigDecimal locbdEntryRuleValue = new BigDecimal(0);
	    // In this second parse, null means the text is empty or not a number; a value means
	    // parsing worked and the range rule of the first pass rejected it.
	    intIntermediateResult = getShort(parmJTextField, locstructJSBS_UniversalParameters, null);
	    if (intIntermediateResult == null) {
	      // An empty field that isn't mandatory is a valid absence of a value: the normal info
	      // message is shown and null is returned with no error text.
	      if (parmJTextField.getText().trim().length() == 0)  { // empty text field
	        if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMandatory(parmJTextField.getName()) == false) {
	        	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	          return (intIntermediateResult);
	          }
	        else
	          locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueMandatory");
	        }
	      else
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueNotNumeric");
	      }
	    else {
	      // Both limits are checked; if both fail, the maximum message replaces the minimum one.
	      // The limit is appended with 0 decimals, so a maximum of 100 gives the too-big text
	      // followed by a blank and 100.
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMinimumValue(parmJTextField.getName(), intIntermediateResult.shortValue()) != true) {
	        locbdEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMinimumValue(parmJTextField.getName());
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueTooSmall");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_GUIServices.setBigDecimalToString(locbdEntryRuleValue,locstructJSBS_UniversalParameters.strLanguageDependantDecimalPoint, 0);
	        }
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMaximumValue(parmJTextField.getName(), intIntermediateResult.shortValue()) != true) {
	        locbdEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMaximumValue(parmJTextField.getName());
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueTooBig");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_GUIServices.setBigDecimalToString(locbdEntryRuleValue, locstructJSBS_UniversalParameters.strLanguageDependantDecimalPoint, 0);
	        }
	      }    
	    // Also reached when the number parsed but neither limit check failed; the label then gets
	    // the empty text.
	    parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(locstrInfoMessageText);
	    return (null);
	    } // getShort

	  
	  /**
	   * Parses the field text into a Short after normalizing sign placement, then checks the range
	   * rule when entry rules are given. A leading or trailing plus is removed and a trailing
	   * minus is moved to the front: '+12' and '12+' give 12, '12-' gives -12, while '1+2' stays
	   * as it is and fails to parse.
	   */
	  private static Short getShort(JTextField parmJTextField, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
	    if (parmJTextField == null) {
	      return (null);
	      }
	    String strEnteredText = getTextFromJTextField(parmJTextField).trim(); 
	    if (strEnteredText == null)
	      return (null);
	    // checking for "+" in the string
	    int intSignPosition = strEnteredText.indexOf('+');
	    if (intSignPosition == 0) {
	      strEnteredText = strEnteredText.substring(1);
	      strEnteredText = strEnteredText.trim();
	      }
	    if (intSignPosition > 0) {
	      // this can happen for signs at the end of the text field
	      if (intSignPosition == strEnteredText.length()-1) {
	        strEnteredText = strEnteredText.substring(0,intSignPosition);
	        strEnteredText = strEnteredText.trim();
	        }
	      }
	    // checking for "-" sign at the end of the string
	    intSignPosition = strEnteredText.indexOf('-');
	    if (intSignPosition > 0) {
	      if (intSignPosition == strEnteredText.length()-1) {
	        strEnteredText = strEnteredText.substring(0, intSignPosition);
	        strEnteredText = strEnteredText.trim();
	        strEnteredText = "-" + strEnteredText;
	        }
	      }
	      
	    Short locintReturnValue = null;
	    try {
	      // Any parse failure lands in the catch block, including empty text and values beyond the
	      // Short range such as 40000.
	      locintReturnValue = new Short(strEnteredText.trim());
	      }
	    catch (Exception Exc) {
	      // since error happens, we check whether the empty string value is legal in this situation
	      boolean bolMandatory = false;
	      if (parmJSBS_EntryRules != null)
	        bolMandatory = parmJSBS_EntryRules.checkMandatory(parmJTextField.getName()); 
	      
	      // Empty text is an error only when the field is mandatory, while non-empty unparsable
	      // text is always an error. Without entry rules nothing is mandatory, so empty text then
	      // gets the normal background.
	      if (strEnteredText.trim().length() > 0  || bolMandatory == true)
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      else
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (null);
	      }
	      
	    // Without entry rules the parsed value is returned with no range check and no background
	    // change.
	    if (parmJSBS_EntryRules == null)
	      return(locintReturnValue);

	    // A value outside the range comes back as null, the same as unparsable text, so callers
	    // can't tell the two apart from the return value alone; the task-frame overload does that
	    // with its second parse.
	    if (parmJSBS_EntryRules.checkValueRange(parmJTextField.getName(), locintReturnValue.shortValue()) == true) {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (locintReturnValue);
	      }
	    else {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      return (null);
	      }
	    } // getShort
	  
	  
	  /**
	   * Integer counterpart of the start-frame getShort: mandatory and range rules apply and the
	   * field is colored, but no info text is written.
	   */
	  public static Integer getInteger(JTextField parmJTextField, JSBS_StartFrame parmfrmCC){
	    if (parmJTextField == null)
	      return null;
	    JSBS_UniversalParameters locstructJSBS_UniversalParameters = parmfrmCC.structJSBS_UniversalParameters;
	    JSBS_EntryRules locstructJSBS_EntryRules = parmfrmCC.structJSBS_EntryRules;
	    return (getInteger(parmJTextField, locstructJSBS_UniversalParameters, locstructJSBS_EntryRules));
	    }
	  
	  
	  /**
	   * Integer counterpart of the task-frame getShort, with the same two-pass logic and message
	   * order; limits are shown with 0 decimals.
	   */
	  public static Integer getInteger(JTextField parmJTextField, JSBS_TaskFrame parmJSBS_TaskFrame){
	    if (parmJTextField == null)
	      return null;
	    JSBS_UniversalParameters locstructJSBS_UniversalParameters = parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters;
	    JSBS_EntryRules locstructJSBS_EntryRules = parmJSBS_TaskFrame.structJSBS_EntryRules;
	    Integer intIntermediateResult = getInteger(parmJTextField, locstructJSBS_UniversalParameters, locstructJSBS_EntryRules);
	    if (intIntermediateResult != null) {
	    	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	      return (intIntermediateResult);
	      }
	    String locstrInfoMessageText = ""; 
	    BigDecimal locbdEntryRuleValue = new BigDecimal(0);
	    intIntermediateResult = getInteger(parmJTextField, locstructJSBS_UniversalParameters, null);
	    if (intIntermediateResult == null) {
	      if (parmJTextField.getText().trim().length() == 0)  { // empty text field
	        if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMandatory(parmJTextField.getName()) == false) {
	        	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	          return (intIntermediateResult);
	          }
	        else
	          locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueMandatory");
	        }
	      else
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueNotNumeric");
	      }
	    else {
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMinimumValue(parmJTextField.getName(), intIntermediateResult.intValue()) != true) {
	        locbdEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMinimumValue(parmJTextField.getName());
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueTooSmall");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_GUIServices.setBigDecimalToString(locbdEntryRuleValue,locstructJSBS_UniversalParameters.strLanguageDependantDecimalPoint, 0);
	        }
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMaximumValue(parmJTextField.getName(), intIntermediateResult.intValue()) != true) {
	        locbdEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMaximumValue(parmJTextField.getName());
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueTooBig");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_GUIServices.setBigDecimalToString(locbdEntryRuleValue, locstructJSBS_UniversalParameters.strLanguageDependantDecimalPoint, 0);
	        }
	      }    
	    parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(locstrInfoMessageText);
	    return (null);
	    } // getInteger
	  
	  
	  /**
	   * Unlike the Short and BigDecimal cores this one is public, so callers can check a field
	   * against any parameter and rule set. Values beyond the int range, such as 3000000000, fail
	   * to parse and return null.
	   */
	  public static Integer getInteger(JTextField parmJTextField, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
	    if (parmJTextField == null) {
	      return (null);
	      }
	    String strEnteredText = getTextFromJTextField(parmJTextField).trim(); 
	    if (strEnteredText == null)
	      return (null);
	    // checking for "+" in the string
	    int intSignPosition = strEnteredText.indexOf('+');
	    if (intSignPosition == 0) {
	      strEnteredText = strEnteredText.substring(1);
	      strEnteredText = strEnteredText.trim();
	      }
	    if (intSignPosition > 0) {
	      // this can happen for signs at the end of the text field
	      if (intSignPosition == strEnteredText.length()-1) {
	        strEnteredText = strEnteredText.substring(0,intSignPosition);
	        strEnteredText = strEnteredText.trim();
	        }
	      }
	    // checking for "-" sign at the end of the string
	    intSignPosition = strEnteredText.indexOf('-');
	    if (intSignPosition > 0) {
	      if (intSignPosition == strEnteredText.length()-1) {
	        strEnteredText = strEnteredText.substring(0, intSignPosition);
	        strEnteredText = strEnteredText.trim();
	        strEnteredText = "-" + strEnteredText;
	        }
	      }
	      
	    Integer locintReturnValue = null;
	    try {
	      locintReturnValue = new Integer(strEnteredText.trim());
	      }
	    catch (Exception Exc) {
	      // since error happens, we check whether the empty string value is legal in this situation
	      boolean bolMandatory = false;
	      if (parmJSBS_EntryRules != null)
	        bolMandatory = parmJSBS_EntryRules.checkMandatory(parmJTextField.getName()); 
	      
	      if (strEnteredText.trim().length() > 0  || bolMandatory == true)
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      else
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (null);
	      }
	      
	    if (parmJSBS_EntryRules == null)
	      return(locintReturnValue);

	    if (parmJSBS_EntryRules.checkValueRange(parmJTextField.getName(), locintReturnValue) == true) {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (locintReturnValue);
	      }
	    else {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      return (null);
	      }
	    } // getInteger
	  
		/**
		 * BigDecimal counterpart of the start-frame getters; the text may use the
		 * language-dependent decimal point from the frame's universal parameters.
		 */
		public static BigDecimal getBigDecimal(JTextField parmJTextField, JSBS_StartFrame parmfrmCC){
		    if (parmJTextField == null)
		      return null;
		    JSBS_UniversalParameters locstructJSBS_UniversalParameters = parmfrmCC.structJSBS_UniversalParameters;
		    JSBS_EntryRules locstructJSBS_EntryRules = parmfrmCC.structJSBS_EntryRules;
		    return (getBigDecimal(parmJTextField, locstructJSBS_UniversalParameters, locstructJSBS_EntryRules));
		    }
	  
	  
	  /**
	   * Adds a check on the number of decimals before the limit checks. The messages overwrite
	   * each other in the order decimals, minimum, maximum, so the last failing check decides the
	   * text; limits are shown with the field's allowed number of decimals.
	   */
	  public static BigDecimal getBigDecimal(JTextField parmJTextField, JSBS_TaskFrame parmJSBS_TaskFrame) {
	    if (parmJTextField == null)
	      return null;
	    JSBS_UniversalParameters locstructJSBS_UniversalParameters = parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters;
	    JSBS_EntryRules locstructJSBS_EntryRules = parmJSBS_TaskFrame.structJSBS_EntryRules;
	    BigDecimal bdIntermediateResult = getBigDecimal(parmJTextField, locstructJSBS_UniversalParameters, locstructJSBS_EntryRules);
	    if (bdIntermediateResult != null) {
	    	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	      return (bdIntermediateResult);
	      }
	    String locstrInfoMessageText = ""; 
	    BigDecimal locbdEntryRuleValue = new BigDecimal(0);
	    bdIntermediateResult = getBigDecimal(parmJTextField, locstructJSBS_UniversalParameters, null);
	    if (bdIntermediateResult == null) {
	      if (parmJTextField.getText().trim().length() == 0)  { // empty text field
	        if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMandatory(parmJTextField.getName()) == false) {
	        	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	          return (bdIntermediateResult);
	          }
	        else
	          locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueMandatory");
	        }
	      else
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueNotNumeric");
	      }
	    else {
	      // The allowed number of decimals also formats the limit values below: with 2 decimals
	      // and a minimum of 5, the text ends in 5.00, written with the language decimal point.
	      int intNumberOfDecimals = parmJSBS_TaskFrame.structJSBS_EntryRules.getNumberOfDecimals(parmJTextField.getName());
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkNumberOfDecimals(parmJTextField.getName(), bdIntermediateResult) != true) {
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_NumberOfDecimalsTooLarge");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_Formatter.toFormattedString(intNumberOfDecimals);
	        }
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMinimumValue(parmJTextField.getName(), bdIntermediateResult) != true) {
	        locbdEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMinimumValue(parmJTextField.getName());
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueTooSmall");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_GUIServices.setBigDecimalToString(locbdEntryRuleValue,locstructJSBS_UniversalParameters.strLanguageDependantDecimalPoint, intNumberOfDecimals);
	        }
	      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMaximumValue(parmJTextField.getName(), bdIntermediateResult) != true) {
	        locbdEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMaximumValue(parmJTextField.getName());
	        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_ValueTooBig");
	        locstrInfoMessageText = locstrInfoMessageText + " " + JSBS_GUIServices.setBigDecimalToString(locbdEntryRuleValue, locstructJSBS_UniversalParameters.strLanguageDependantDecimalPoint, intNumberOfDecimals);
	        }
	      }    
	    parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(locstrInfoMessageText);
	    return (null);
	    } // getBigDecimal
	  
	  
	  /**
	   * Applies the same sign normalization as the integer parsers, then turns the
	   * language-dependent decimal point into '.' so BigDecimal can parse it: with ',' as decimal
	   * point, '3,5' becomes '3.5' and '3,5-' becomes '-3.5'.
	   */
	  private static BigDecimal getBigDecimal(JTextField parmJTextField, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
	    if (parmJTextField == null) {
	      return (null);
	      }
	    String strEnteredText = getTextFromJTextField(parmJTextField).trim(); 
	    if (strEnteredText == null)
	      return (null);
	    // checking for "+" in the string
	    int intSignPosition = strEnteredText.indexOf('+');
	    if (intSignPosition == 0) {
	      strEnteredText = strEnteredText.substring(1);
	      strEnteredText = strEnteredText.trim();
	      }
	    if (intSignPosition > 0) {
	      // this can happen for signs at the end of the text field
	      if (intSignPosition == strEnteredText.length()-1) {
	        strEnteredText = strEnteredText.substring(0,intSignPosition);
	        strEnteredText = strEnteredText.trim();
	        }
	      }
	    // checking for "-" sign at the end of the string
	    intSignPosition = strEnteredText.indexOf('-');
	    if (intSignPosition > 0) {
	      if (intSignPosition == strEnteredText.length()-1) {
	        strEnteredText = strEnteredText.substring(0, intSignPosition);
	        strEnteredText = strEnteredText.trim();
	        strEnteredText = "-" + strEnteredText;
	        }
	      }
	      
	    // Exchanging decimal point symbols if necessary
	    strEnteredText = strEnteredText.replace(parmJSBS_UniversalParameters.strLanguageDependantDecimalPoint, ".");
	    
	    BigDecimal locbdReturnValue = null;
	    try {
	      // Malformed or empty text throws here and is handled below exactly as in the integer
	      // parsers.
	      locbdReturnValue = new BigDecimal(strEnteredText.trim());
	      }
	    catch (Exception Exc) {
	      // since error happens, we check whether the empty string value is legal in this situation
	      boolean bolMandatory = false;
	      if (parmJSBS_EntryRules != null)
	        bolMandatory = parmJSBS_EntryRules.checkMandatory(parmJTextField.getName()); 
	      
	      if (strEnteredText.trim().length() > 0  || bolMandatory == true)
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      else
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (null);
	      }
	      
	    if (parmJSBS_EntryRules == null)
	      return(locbdReturnValue);

	    if (parmJSBS_EntryRules.checkValueRange(parmJTextField.getName(), locbdReturnValue) == true) {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (locbdReturnValue);
	      }
	    else {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      return (null);
	      }
	    } // getBigDecimal
	  
	  
	  // Output:
	  // parmDecimalSeparator controls whether standard English "." or language dependant decimal point is used
	  public static String setBigDecimalToString(BigDecimal parmBigDecimal, String parmDecimalSeparator, int parmDecimalFraction) {
	    // Rounds half up to parmDecimalFraction places, then replaces the '.' of
	    // BigDecimal.toString with the given separator: 2.345 with ',' and 2 gives '2,35', and
	    // 2.344 gives '2,34'. Null input gives null.
	    if (parmBigDecimal == null)
	      return (null);
	    String returnString;
	    BigDecimal locbd = new BigDecimal(0);
	    locbd = locbd.add(parmBigDecimal);
	    locbd = locbd.setScale(parmDecimalFraction, BigDecimal.ROUND_HALF_UP);
	    returnString = locbd.toString();
	    returnString = returnString.replace(".", parmDecimalSeparator);
	    return (returnString);
	
		} // setBigDecimalToString
	
	
	  /**
	   * Fixed format with '.' and two decimals, so 7 gives '7.00' and 1.005 gives '1.01'.
	   */
	  public static String setBigDecimalToString(BigDecimal parmBigDecimal) {
	    String returnString;
	    returnString = setBigDecimalToString(parmBigDecimal, ".", 2);
	    return (returnString);
	    } // setBigDecimalToString
	  
	  
  /**
   * The number of decimals comes from the display-strings property for this element in the task
   * frame's class, and the separator is the language-dependent decimal point. A null frame or
   * element name gives null.
   */
  public static String setBigDecimalToString(BigDecimal parmBigDecimal, JSBS_TaskFrame parmTaskFrame, String parmGUIElementName) {
    if (parmTaskFrame == null)
      return (null);
    if (parmGUIElementName == null)
      return(null);
    String strTaskFrameName = parmTaskFrame.getClass().getName();
    JSBS_StartFrame frmCC = parmTaskFrame.frmCC;
    String  strDecimalSeparator = frmCC.structJSBS_UniversalParameters.strLanguageDependantDecimalPoint;
    Integer IntDecimalFraction = frmCC.structJSBS_XML_DisplayStrings.getProperty_NumberOfDecimals(strTaskFrameName, parmGUIElementName);
    // Default used when the display strings define no number of decimals for the element.
    int intDecimalFraction = 2;
    if (IntDecimalFraction != null)
      intDecimalFraction = IntDecimalFraction.intValue();
    return (setBigDecimalToString(parmBigDecimal, strDecimalSeparator, intDecimalFraction));
    }
  
  
	  /**
	   * A null field, value or frame leaves the field's old text in place. The field's name
	   * selects the decimals property, so an unnamed field is left unchanged as well, because the
	   * formatter returns null for a null name.
	   */
	  public static void setBigDecimalToJTextField (JTextField parmJTextField, BigDecimal parmBigDecimal, JSBS_TaskFrame parmTaskFrame) {
	    if (parmJTextField == null)
	      return;
	    if (parmBigDecimal == null)
	      return;
	    if (parmTaskFrame == null)
	      return;
	    String locText; 
	    String strGUIElementName = parmJTextField.getName();
	    // number of decimals controlled by the ".getProperty_NumberOfDecimals" method
	    locText = setBigDecimalToString(parmBigDecimal, parmTaskFrame, strGUIElementName);
	    if (locText != null)
	      parmJTextField.setText(locText);
	    return;
	    }  
	
	
	  /**
	   * Returns the field text with leading and trailing blanks removed; a null field gives null.
	   */
	  public static String getTextFromJTextField(JTextField parmJTextField) {
	    if (parmJTextField == null)
	      return null;
	    return (parmJTextField.getText().trim());
	    }

	  
	  /**
	   * On success the field's info message is shown. On failure the too-short or too-long text is
	   * shown, followed by the limit of the failing rule; the maximum message wins when both fail.
	   */
	  public static String getTextFromJTextField(JTextField parmJTextField, JSBS_TaskFrame parmJSBS_TaskFrame) {
	    if (parmJSBS_TaskFrame == null)
	      return (null);

	    String strIntermediateResult = getTextFromJTextField(parmJTextField, parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters, parmJSBS_TaskFrame.structJSBS_EntryRules);
	    if (strIntermediateResult != null) {
	    	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJTextField, parmJSBS_TaskFrame.getClass().getName()));
	      return (strIntermediateResult);
	      }

	    String locstrInfoMessageText = "";
	    // The limit shown is the one from whichever length rule failed last; it keeps its start
	    // value 0 when neither did.
	    Integer locintEntryRuleValue = new Integer(0);
	    strIntermediateResult = getTextFromJTextField(parmJTextField);
	    if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMinimumLength(parmJTextField.getName(), strIntermediateResult.trim().length()) != true) {
	      locintEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMinimumLength(parmJTextField.getName());
	      locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_StringTooShort");
	      }
	    if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMaximumLength(parmJTextField.getName(), strIntermediateResult.trim().length()) != true) {
	      locintEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMaximumLength(parmJTextField.getName());
	      locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_StringTooLong");
	      }
	    
	    parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(locstrInfoMessageText + " " + JSBS_Formatter.toFormattedString(locintEntryRuleValue));
	    
	    return (null);    
	    } // getTextFromJTextField


	  /**
	   * Empty text is handled by mandatory type: an application-mandatory field is an error
	   * (null); a field that isn't parameterized-mandatory is valid and gives an empty string; a
	   * parameterized-mandatory empty field falls through to the length check with length 0. Any
	   * null argument gives null.
	   */
	  private static String getTextFromJTextField(JTextField parmJTextField, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
	    if (parmJTextField == null)
	      return (null);
	    if (parmJSBS_UniversalParameters == null)
	      return (null);
	    if (parmJSBS_EntryRules == null)  
	      return(null);
	      
	    String locstrText = JSBS_GUIServices.getTextFromJTextField(parmJTextField);
	    
	    if (locstrText == null)
	      return (null);
	    int locintTextLength = locstrText.trim().length();
	    if (locintTextLength == 0) {
	      if (parmJSBS_EntryRules.checkApplicationMandatory(parmJTextField.getName()) == true) {
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	        return (null);
	        }
	      else if (parmJSBS_EntryRules.checkParameterizedMandatory(parmJTextField.getName()) == false) {
	        parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	        return ("");
	        }
	      }
	      
	    // The trimmed length must lie within the element's length rule; the trimmed text is
	    // returned and the field gets the normal background.
	    if (parmJSBS_EntryRules.checkLengthRange(parmJTextField.getName(), locintTextLength) == true) {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
	      return (locstrText);
	      }
	    else {
	      parmJTextField.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
	      return (null);
	      }
	    } // getTextFromJTextField
	    
	    
	  /**
	   * Returns the text untrimmed, unlike the text field getter, so leading blanks and line
	   * breaks are kept.
	   */
	  public static String getTextFromJTextArea(JTextArea parmJTextArea) {
	    if (parmJTextArea == null)
	      return (null);
	    String locstrReturnValue = parmJTextArea.getText();
	    return (locstrReturnValue);
	    }

    
    /**
     * In Java source "\\n" is the two characters backslash and n, so each line break becomes that
     * pair: a, line break, b comes back as the four characters a, backslash, n, b, which lets
     * multi-line text be kept on one line.
     */
    public static String getTextWithNewLineFromJTextArea(JTextArea parmJTextArea) {
    	if (parmJTextArea == null)
    		return (null);
    	
    	return (JSBS_GUIServices.getTextWithNewLineFromJTextArea(parmJTextArea, "\\n"));
    	} // getTextWithNewLineFromJTextArea

    
    /**
     * Every line break in the area's text (a Swing text area holds "\n" on every platform) is
     * replaced by parmNewLineSubstitute. A null area or a null substitute gives null.
     */
    public static String getTextWithNewLineFromJTextArea(JTextArea parmJTextArea, String parmNewLineSubstitute) {
    	if (parmJTextArea == null)
    		return (null);

    	if (parmNewLineSubstitute == null)
    		return (null);
    	
    	// getting content from text area
    	String strTextAreaContent = getTextFromJTextArea(parmJTextArea);

    	// converting content from text area
    	String locstrReturnValue = 
    		JSBS_Formatter.replaceAllSubstrings(strTextAreaContent, "\n", parmNewLineSubstitute);
    	
    	return (locstrReturnValue);
    	} // getTextWithNewLineFromJTextArea

    
    // converts the substitute symbol "\n" within the String to line breaks and sets the text to the text area
    public static void setStringWithNewLineToJTextArea(JTextArea parmJTextArea, String parmStringWithNewLine) {
    	// The default substitute is the same two-character pair that
    	// getTextWithNewLineFromJTextArea writes, so text saved by one is restored line by line by
    	// the other.
    	JSBS_GUIServices.setStringWithNewLineToJTextArea(parmJTextArea, parmStringWithNewLine, "\\n");
    	return;
    	} // setStringWithNewLineToJTextArea

    
    /**
     * The reverse of getTextWithNewLineFromJTextArea: every substitute becomes the line break "\n"
     * of a Swing text area. Any null argument leaves the area unchanged.
     */
    public static void setStringWithNewLineToJTextArea(JTextArea parmJTextArea, String parmStringWithNewLine, String parmNewLineSubstitute) {
    	if (parmJTextArea == null)
    		return;
    	if (parmStringWithNewLine == null)
    		return;
    	
    	if (parmNewLineSubstitute == null)
    		return;
    	
    	// converting and setting newly retrieved text to jTextArea
    	String locstrText = 
    		JSBS_Formatter.replaceAllSubstrings(parmStringWithNewLine, parmNewLineSubstitute, "\n");
      parmJTextArea.setText(locstrText);
      return;
    	}

      
    /**
     * For an editable box, returns the text currently in the editor, which may be typed text not
     * in the list; for a non-editable box, the selected item's toString. A non-editable empty box
     * gives null.
     */
    public static String getSelectedTextFromJComboBox(JComboBox parmJComboBox) {
    	if (parmJComboBox == null)
    		return (null);
    	if (parmJComboBox.getItemCount() == 0 && parmJComboBox.isEditable() == false)
    		return (null);
    	String locstrReturnValue;
    	if (parmJComboBox.isEditable()) {
        // The cast requires the editor component to be a text component, as the default Swing
        // combo box editor is.
        JTextComponent tc = (JTextComponent)parmJComboBox.getEditor().getEditorComponent();
        locstrReturnValue = tc.getText();
    		}
    	else {
    		locstrReturnValue = parmJComboBox.getSelectedItem().toString();
    		}
    	
    	return (locstrReturnValue);
    	} // getSelectedTextFromJComboBox


    /**
     * Returns the code part of an item: with '-' as delimiter, 'A1-Alpha' gives 'A1' and 'A1'
     * gives 'A1'. The code isn't trimmed, so 'A1 - Alpha' gives 'A1' followed by a blank.
     */
    public static String getSelectedCodeFromJComboBox(JComboBox parmJComboBox, String parmDelimiterString) {
    	if (parmDelimiterString == null)
    		return (null);
    	String strSelectedComboBoxText = JSBS_GUIServices.getSelectedTextFromJComboBox(parmJComboBox);
    	if (strSelectedComboBoxText == null)
    		return (null);
    	int intDelimiterPosition = strSelectedComboBoxText.indexOf(parmDelimiterString);
    	if (intDelimiterPosition < 0)
    		return (strSelectedComboBoxText);
    	else
    		return (strSelectedComboBoxText.substring(0, intDelimiterPosition));
    	} // getSelectedCodeFromJComboBox
    
    
    /**
     * Checks the selection as the text field getter does: success shows the box's info message,
     * and failure shows the too-short or too-long text plus the limit, the maximum message winning
     * when both fail.
     */
    public static String getSelectedTextFromJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmJSBS_TaskFrame) {
      if (parmJSBS_TaskFrame == null)
        return (null);
      
      String strIntermediateResult = getSelectedTextFromJComboBox(parmJComboBox, parmJSBS_TaskFrame.frmCC.structJSBS_UniversalParameters, parmJSBS_TaskFrame.structJSBS_EntryRules);
      if (strIntermediateResult != null) {
      	parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getInfoMessage(parmJComboBox, parmJSBS_TaskFrame.getClass().getName()));
      	return (strIntermediateResult);
      	}
      
      String locstrInfoMessageText = "";
      Integer locintEntryRuleValue = new Integer(0);
      strIntermediateResult = getSelectedTextFromJComboBox(parmJComboBox);
      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMinimumLength(parmJComboBox.getName(), strIntermediateResult.trim().length()) != true) {
        locintEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMinimumLength(parmJComboBox.getName());
        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_StringTooShort");
        }
      if (parmJSBS_TaskFrame.structJSBS_EntryRules.checkMaximumLength(parmJComboBox.getName(), strIntermediateResult.trim().length()) != true) {
        locintEntryRuleValue = parmJSBS_TaskFrame.structJSBS_EntryRules.getMaximumLength(parmJComboBox.getName());
        locstrInfoMessageText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_StringTooLong");
        }
      
      parmJSBS_TaskFrame.get_lbl_InfoMessage().setText(locstrInfoMessageText + " " + JSBS_Formatter.toFormattedString(locintEntryRuleValue));
      
    	return (null); 
    	} // getSelectedTextFromJComboBox


    /**
     * Code extraction with validation: the delimiter split runs only on text that passed the entry
     * rules, and otherwise null is returned.
     */
    public static String getSelectedCodeFromJComboBox(JComboBox parmJComboBox, String parmDelimiterString, JSBS_TaskFrame parmJSBS_TaskFrame) {
      if (parmDelimiterString == null)
        return (null);
      if (parmJSBS_TaskFrame == null)
        return (null);    
      String strSelectedComboBoxText = JSBS_GUIServices.getSelectedTextFromJComboBox(parmJComboBox, parmJSBS_TaskFrame);
      if (strSelectedComboBoxText == null)
        return (null);
      int intDelimiterPosition = strSelectedComboBoxText.indexOf(parmDelimiterString);
      if (intDelimiterPosition < 0)
        return (strSelectedComboBoxText);
      else
        return (strSelectedComboBoxText.substring(0, intDelimiterPosition));
      } // getSelectedCodeFromJComboBox


    /**
     * Applies the same mandatory and length rules as the private text field check, but the
     * background is set on the combo box itself.
     */
    private static String getSelectedTextFromJComboBox(JComboBox parmJComboBox, JSBS_UniversalParameters parmJSBS_UniversalParameters, JSBS_EntryRules parmJSBS_EntryRules){
      if (parmJComboBox == null)
        return (null);
      if (parmJSBS_UniversalParameters == null)
        return (null);
      if (parmJSBS_EntryRules == null)  
        return(null);
        
      String locstrText = JSBS_GUIServices.getSelectedTextFromJComboBox(parmJComboBox);
      
      if (locstrText == null)
        return (null);
      int locintTextLength = locstrText.trim().length();
      
      if (locintTextLength == 0) {
        if (parmJSBS_EntryRules.checkApplicationMandatory(parmJComboBox.getName()) == true) {
          parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
          return (null);
          }
        else if (parmJSBS_EntryRules.checkParameterizedMandatory(parmJComboBox.getName()) == false) {
          parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
          return ("");
          }
        }
        
      if (parmJSBS_EntryRules.checkLengthRange(parmJComboBox.getName(), locintTextLength) == true) {
        parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
        return (locstrText);
        }
      else {
        parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
        return (null);
        }
      } // getSelectedTextFromJComboBox


    // set data to GUI elements
    public static void setTextToJTextField(JTextField parmJTextField, String parmString) {
      if (parmJTextField == null)
        return;
      // A null string leaves the field's current text in place instead of clearing it.
      if (parmString != null)
        parmJTextField.setText(parmString);
      return;    
      }

    
    // Method for setting list to Combobox
    public static void setListToJComboBox(JComboBox parmJComboBox, String[] parmListValues) {
      // The array is copied into a Vector and the box's items are replaced by it in array order.
      if (parmJComboBox == null)
        return;
      if (parmListValues == null)
        return;
      Vector vecListValues = transformArrayToVector(parmListValues);
      setListToJComboBox(parmJComboBox, vecListValues);
      return;
      }
    
    
    /**
     * Array list with Vector exclusions; unlike the Vector overloads, a null exclusion vector here
     * makes the call do nothing.
     */
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, String[] parmListValues, Vector parmExclusionValues) {
      if (parmJComboBox == null)
        return;
      if (parmListValues == null)
        return;
      if (parmExclusionValues == null)
        return;
      
      Vector vecListValues = transformArrayToVector(parmListValues);
      setListWithExclusionsToJComboBox(parmJComboBox, vecListValues, parmExclusionValues);
      return;
      }
    
    
    /**
     * Both arrays are copied into Vectors before filtering; a null exclusion array makes the call
     * do nothing.
     */
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, String[] parmListValues, String[] parmExclusionValues) {
      if (parmJComboBox == null)
        return;
      if (parmListValues == null)
        return;
      if (parmExclusionValues == null)
        return;
      Vector vecListValues = transformArrayToVector(parmListValues);
      Vector vecExclusionValues = transformArrayToVector(parmExclusionValues);
      setListWithExclusionsToJComboBox(parmJComboBox, vecListValues, vecExclusionValues);
      return;
      }


    /**
     * Single exclusion value; null means nothing is excluded, while the list is still replaced.
     */
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, String[] parmListValues, String parmExclusionValue) {
      if (parmJComboBox == null)
        return;
      if (parmListValues == null)
        return;
      Vector vecListValues = transformArrayToVector(parmListValues);
      Vector vecExclusionValues = new Vector(); 
      if (parmExclusionValue != null)
        vecExclusionValues.addElement(parmExclusionValue);
      setListWithExclusionsToJComboBox(parmJComboBox, vecListValues, vecExclusionValues);
      return;
      }
    

    /**
     * Replaces all items in vector order. Elements are cast to String, so a Vector holding other
     * types throws ClassCastException.
     */
    public static void setListToJComboBox(JComboBox parmJComboBox, Vector parmListValues) {
      if (parmJComboBox == null)
        return;
      if (parmListValues == null)
        return;
      parmJComboBox.removeAllItems();
      int intVectorSize = parmListValues.size();
      for (int intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
        String locstrElement = (String)parmListValues.elementAt(intVectorIndex);
        parmJComboBox.addItem(locstrElement);
        }
      return;
      }
    

    /**
     * Replaces all items, skipping each element that exactly equals an exclusion, with case
     * counted. A null exclusion vector excludes nothing.
     */
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmListValues, Vector parmExclusionValues) {
      if (parmJComboBox == null)
        return;
      if (parmListValues == null)
        return;
      parmJComboBox.removeAllItems();
      int intVectorSize = parmListValues.size();
      for (int intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
        String locstrElement = (String)parmListValues.elementAt(intVectorIndex);
        if (isStringWithinList(parmExclusionValues, locstrElement) == true)
          continue;
        parmJComboBox.addItem(locstrElement);
        }
      return;
      } // setListWithExclusionsToJComboBox
    

    /**
     * A null array becomes an empty vector, so nothing is excluded.
     */
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmListValues, String[] parmExclusionValues) {
      Vector vecExclusionValues = transformArrayToVector(parmExclusionValues);
      setListWithExclusionsToJComboBox(parmJComboBox, parmListValues, vecExclusionValues);
      return;
      }

    
    /**
     * A null exclusion value leaves the exclusion vector empty, so every element is added.
     */
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmListValues, String parmExclusionValue) {
      Vector vecExclusionValues = new Vector(); 
      if (parmExclusionValue != null)
        vecExclusionValues.addElement(parmExclusionValue);
      setListWithExclusionsToJComboBox(parmJComboBox, parmListValues, vecExclusionValues);
      return;
      }


    // Method for raw data in one vector and arrangement directions when building the elements to be displayed 
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmRawDisplayData, String[] parmArrangementDirections, Vector parmExclusionValues) {
      // Builds display lines from raw table data, whose first row holds the column names,
      // following the arrangement directions, drops excluded rows and then replaces the box's
      // items.
      Vector vecValuesToBeDisplayed = buildVectorForDisplayInComboboxOrList(parmRawDisplayData, parmArrangementDirections, parmExclusionValues);
      setListToJComboBox(parmJComboBox, vecValuesToBeDisplayed);
      return;
      }

    
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmRawDisplayData, String[] parmArrangementDirections, String[] parmExclusionValues) {
      Vector vecExclusionValues = transformArrayToVector(parmExclusionValues);
      setListWithExclusionsToJComboBox(parmJComboBox, parmRawDisplayData, parmArrangementDirections, vecExclusionValues);
      return;
      } // setListWithExclusionsToJComboBox

    
    public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmRawDisplayData, String[] parmArrangementDirections, String parmExclusionValue) {
      Vector vecExclusionValues = new Vector(); 
      if (parmExclusionValue != null)
        vecExclusionValues.addElement(parmExclusionValue);
      setListWithExclusionsToJComboBox(parmJComboBox, parmRawDisplayData, parmArrangementDirections, vecExclusionValues);
      return;
      } // setListWithExclusionsToJComboBox

    
    /**
     * Same as the exclusion variant with an empty exclusion list, so every data row appears.
     */
    public static void setListToJComboBox(JComboBox parmJComboBox, Vector parmRawDisplayData, String[] parmArrangementDirections) {
      Vector vecExclusionValues = new Vector();
      setListWithExclusionsToJComboBox(parmJComboBox, parmRawDisplayData, parmArrangementDirections, vecExclusionValues);
      return;
      } // setListToJComboBox

    
    // Method for setting a value as selected element in the drop down list
    public static boolean setJComboBoxItem(JComboBox parmJComboBox, String parmCode, JSBS_UniversalParameters parmJSBS_UniversalParameters, boolean parmPopUp) {
      // Selects the item for a code in two passes: first an item whose trimmed text equals the
      // trimmed code, then an item whose part before CONST_CODE_TEXT_DELIMITER, trimmed, equals
      // it. With '-', code '7' finds '7' in the first pass or '7 - Seven' in the second. Returns
      // true when an item was found.
      if (parmJComboBox == null)
        return (false);
      if (parmCode == null)
        return (false);
      String strCode = parmCode.trim();
      String strStringFromList;
      String strCodeFromList = "";
      int intListSize = parmJComboBox.getItemCount();  
      // A non-editable JComboBox ignores setSelectedItem for an object not in its list; making it
      // editable for this call lets the code text be set, and the flag is restored right after.
      boolean bolIsEditable = parmJComboBox.isEditable();
      if (bolIsEditable == false)
        parmJComboBox.setEditable(true);
      parmJComboBox.setSelectedItem(strCode);      // setting code as selected item should cause cbo list display to run forward to matching entry, if found
      if (bolIsEditable == false)
        parmJComboBox.setEditable(false);
      
      // looking for selected item matching the displayed item by exact compare in the combo box list
      int intListIndex;
      for (intListIndex = 0; intListIndex < intListSize; intListIndex++) { 
        strStringFromList = (String)parmJComboBox.getItemAt(intListIndex); 
        // Items are cast to String and trimmed before comparing, so non-String items throw
        // ClassCastException.
        strStringFromList = strStringFromList.trim();
        if (strStringFromList.equals(strCode)) {
          if (parmJSBS_UniversalParameters != null)
            parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
          if (parmJComboBox.isShowing() == true)
            parmJComboBox.hidePopup();

          // setting of selected item on found position
          parmJComboBox.setSelectedItem(strStringFromList);
          return (true);
          }
        }
       
      // looking for selected item matching the displayed item under the assumption that it is a code-value combination
      for (intListIndex = 0; intListIndex < intListSize; intListIndex++) { 
        strStringFromList = (String)parmJComboBox.getItemAt(intListIndex); 
        int intDelimiterPosition = strStringFromList.indexOf(JSBS_GUIServices.CONST_CODE_TEXT_DELIMITER);
        // A delimiter at position 0, or none at all, means the whole item is compared, so '-5' is
        // matched as a whole and not as an empty code.
        if (intDelimiterPosition < 1) 
          strCodeFromList = strStringFromList;
        else 
          strCodeFromList = strStringFromList.substring(0, intDelimiterPosition).trim();
        if (strCodeFromList.equals(strCode)) {
          if (parmJSBS_UniversalParameters != null)
            parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrNormalBackground);
          // Closes an open popup on a found match so the selected entry is shown in the closed
          // box.
          if (parmJComboBox.isShowing() == true)
            parmJComboBox.hidePopup();
  
          // setting of selected item on found position
          parmJComboBox.setSelectedItem(strStringFromList);
          return (true);
          }
        }
        
      // No match in either pass: the box gets the error background, and when parmPopUp is true
      // its popup is opened if the box is on screen so the user can pick a valid entry.
      if (parmJSBS_UniversalParameters != null)
        parmJComboBox.setBackground(parmJSBS_UniversalParameters.clrErrorBackground);
      if (parmPopUp && parmJComboBox.isShowing() == true)
        parmJComboBox.showPopup();
      return (false);
      } // setJComboBoxItem


    // Method for setting a value as selected element in the drop down list
    public static boolean setJComboBoxItem(JComboBox parmJComboBox, Integer parmCode, JSBS_UniversalParameters parmJSBS_UniversalParameters, boolean parmPopUp) {
      // Numeric codes are formatted by JSBS_Formatter.toFormattedString and matched as text, so
      // list entries must use the same formatting to be found; this holds for every numeric
      // overload below.
      return(setJComboBoxItem(parmJComboBox, JSBS_Formatter.toFormattedString(parmCode), parmJSBS_UniversalParameters, parmPopUp));
      }


    /**
     * int form of the numeric code lookup.
     */
    public static boolean setJComboBoxItem(JComboBox parmJComboBox, int parmCode, JSBS_UniversalParameters parmJSBS_UniversalParameters, boolean parmPopUp) {
      return(setJComboBoxItem(parmJComboBox, JSBS_Formatter.toFormattedString(parmCode), parmJSBS_UniversalParameters, parmPopUp));
      }


    /**
     * Short form of the numeric code lookup.
     */
    public static boolean setJComboBoxItem(JComboBox parmJComboBox, Short parmCode, JSBS_UniversalParameters parmJSBS_UniversalParameters, boolean parmPopUp) {
      return(setJComboBoxItem(parmJComboBox, JSBS_Formatter.toFormattedString(parmCode), parmJSBS_UniversalParameters, parmPopUp));
      }


    /**
     * short form of the numeric code lookup.
     */
    public static boolean setJComboBoxItem(JComboBox parmJComboBox, short parmCode, JSBS_UniversalParameters parmJSBS_UniversalParameters, boolean parmPopUp) {
      return(setJComboBoxItem(parmJComboBox, JSBS_Formatter.toFormattedString(parmCode), parmJSBS_UniversalParameters, parmPopUp));
      }


    /**
     * Puts the text at the top of the list; the current selection isn't changed by this method.
     */
    public static void insertJComboBoxItemAtIndex0(JComboBox parmJComboBox, String parmItemText) {
      if (parmJComboBox == null)
        return;
      if (parmItemText == null)
        return;  
      parmJComboBox.insertItemAt(parmItemText, 0);
      return;  
      }
    
    
    /**
     * The item text is the supplementary text found under the symbolic name in the start frame's
     * display strings.
     */
    public static void insertJComboBoxItemAtIndex0(JComboBox parmJComboBox, String parmSymbolicName, JSBS_TaskFrame parmJSBS_TaskFrame) {
      if (parmJComboBox == null)
        return;
      if (parmSymbolicName == null)
        return;
      if (parmJSBS_TaskFrame == null)
        return;
      String strItemText = parmJSBS_TaskFrame.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText(parmSymbolicName);
      parmJComboBox.insertItemAt(strItemText, 0);  
      return;  
      }


    /**
     * Selects the first item; on an empty box setSelectedIndex throws IllegalArgumentException.
     */
    public static void setJComboBoxItem0(JComboBox parmJComboBox) {
      if (parmJComboBox == null)
        return;
      parmJComboBox.setSelectedIndex(0);
      return;
      }


    /**
     * With nothing selected the index is -1, so the result is false.
     */
    public static boolean isJComboBoxItem0Selected(JComboBox parmJComboBox) {
      if (parmJComboBox == null)
        return (false);
      int intIndex = parmJComboBox.getSelectedIndex(); 
      if (intIndex == 0)
        return (true);
      else
        return (false);
      }

    
    /**
     * Clears the model and refills it in vector order; elements are cast to String.
     */
    public static void setListToJSBS_JList(JSBS_JList parmJSBS_JList, Vector parmListValues) {
      if (parmJSBS_JList == null)
        return;
      if (parmListValues == null)
        return;
      DefaultListModel locJListModel = parmJSBS_JList.getModel();
      locJListModel.clear();
      int intVectorSize = parmListValues.size();
      for (int intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
        String locstrElement = (String)parmListValues.elementAt(intVectorIndex);
        locJListModel.add(intVectorIndex, locstrElement);
        }
      return;
      }    

    
    /**
     * Same as the exclusion variant with an empty exclusion list, replacing the list's content.
     */
    public static void setListToJSBS_JList(JSBS_JList parmJSBS_JList, Vector parmRawDisplayData, String[] parmArrangementDirections) {
      Vector vecExclusionValues = new Vector();
      setListWithExclusionsToJSBS_JList(parmJSBS_JList, parmRawDisplayData, parmArrangementDirections, vecExclusionValues);
      return;
      } // setListToJSBS_JList


    /**
     * Builds display lines from raw data as for combo boxes, then replaces the list's content with
     * them.
     */
    public static void setListWithExclusionsToJSBS_JList(JSBS_JList parmJSBS_JList, Vector parmRawDisplayData, String[] parmArrangementDirections, Vector parmExclusionValues) {
      Vector vecValuesToBeDisplayed = buildVectorForDisplayInComboboxOrList(parmRawDisplayData, parmArrangementDirections, parmExclusionValues);
      setListToJSBS_JList(parmJSBS_JList, vecValuesToBeDisplayed);
      return;
      } // setListWithExclusionsToJSBS_JList    


    /**
     * Appends after the existing lines: with 3 lines present, vector element 0 goes to index 3 and
     * element 1 to index 4.
     */
    public static void addListToJSBS_JList(JSBS_JList parmJSBS_JList, Vector parmListValues) {
      if (parmJSBS_JList == null)
        return;
      if (parmListValues == null)
        return;
      
      // number of JSBS_JList lines
      DefaultListModel locJListModel = parmJSBS_JList.getModel();
      int intLinesInJSBS_JList = locJListModel.size();
      
      int intVectorSize = parmListValues.size();
      for (int intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
        String locstrElement = (String)parmListValues.elementAt(intVectorIndex);
        locJListModel.add(intVectorIndex + intLinesInJSBS_JList, locstrElement);
        }
      return;
      } // addListToJSBS_JList
    

    /**
     * Appends display lines built from raw data, with nothing excluded.
     */
    public static void addListToJSBS_JList(JSBS_JList parmJSBS_JList, Vector parmRawDisplayData, String[] parmArrangementDirections) {
      Vector vecExclusionValues = new Vector();
      addListWithExclusionsToJSBS_JList(parmJSBS_JList, parmRawDisplayData, parmArrangementDirections, vecExclusionValues);
      return;
      } 

    
    /**
     * Appends display lines built from raw data, with excluded rows dropped.
     */
    public static void addListWithExclusionsToJSBS_JList(JSBS_JList parmJSBS_JList, Vector parmRawDisplayData, String[] parmArrangementDirections, Vector parmExclusionValues) {
      Vector vecValuesToBeDisplayed = buildVectorForDisplayInComboboxOrList(parmRawDisplayData, parmArrangementDirections, parmExclusionValues);
      addListToJSBS_JList(parmJSBS_JList, vecValuesToBeDisplayed);
      return;
      } 
     
    
  /**
   * Current widths of all columns in the column model's order, which follows columns moved by the
   * user; each width becomes a string. A null table gives an empty array.
   */
  public static String[] getTableColumnWidth(JTable parmJTable) {
    if (parmJTable == null)
      return (new String[0]);
    TableColumnModel locColumnModel = parmJTable.getColumnModel();
    int intTableColumnCount = locColumnModel.getColumnCount();
    String[] strReturnValue = new String[intTableColumnCount];
    for (int intTableColumnIndex = 0; intTableColumnIndex < intTableColumnCount; intTableColumnIndex++)
      strReturnValue[intTableColumnIndex] = JSBS_Formatter.toFormattedString(locColumnModel.getColumn(intTableColumnIndex).getWidth());
    return (strReturnValue);
    }


    // Service methods used by the set list methods on Combobox and JList
    // Method for string array to vector transformation used as helper for set list methods on Combobox and JList
    private static Vector transformArrayToVector(String[] parmStringArray) {
      // Returns a new Vector on every call; null input gives an empty one, so callers never get
      // null.
      Vector vecReturnValues = new Vector();
      if (parmStringArray == null)
        return (vecReturnValues);
      int intArraySize = parmStringArray.length;
      for (int intArrayIndex = 0; intArrayIndex < intArraySize; intArrayIndex++)
        vecReturnValues.addElement(parmStringArray[intArrayIndex]);    
      return (vecReturnValues);
      }


    // Method for string parameter check whether it to be excluded, used as helper for set list methods on Combobox and JList
    private static boolean isStringWithinList(Vector parmExclusionValues, String parmStringToCheck) {
      // Uses compareTo on each entry, an exact case-sensitive match; null vector or null string
      // gives false.
      if (parmExclusionValues == null)
        return (false);
      if (parmStringToCheck == null)
        return (false);
      int intVectorSize = parmExclusionValues.size();
      for (int intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
        String locstrElement = (String)parmExclusionValues.elementAt(intVectorIndex);
        if (locstrElement.compareTo(parmStringToCheck) == 0)
          return (true);
        }
      return (false);
      } 

     
    /**
     * Each row after the header becomes one string: a direction naming a header column adds that
     * row's value, and any other direction is added literally. Example: header [Code, Name], row
     * [A, Alpha], directions [Code, ' - ', Name] give 'A - Alpha'. Null data or directions give an
     * empty Vector.
     */
    private static Vector buildVectorForDisplayInComboboxOrList(Vector parmRawDisplayData, String[] parmArrangementDirections, Vector parmExclusionValues) {
      if (parmRawDisplayData == null)
        return(new Vector());
      if (parmArrangementDirections == null)
        return(new Vector());
      // A null exclusion list is replaced by an empty one, so nothing is excluded.
      if (parmExclusionValues == null)
        parmExclusionValues = new Vector();
      
      boolean bolToBeExcluded = false;
      Vector vecListValues = new Vector();
      String strListValue;
      String strColumnNameInRawDisplayDataHeader;   // column name from the headline of the raw data
      String strDisplayDataValue;
      int intColumnFoundIndex;                      // position of the column within the headline
      int intRawDisplayDataHeaderIndex;
      int intRawDisplayDataIndex;
      int intRawDisplayDataSize = parmRawDisplayData.size();
      Vector vecRawDisplayDataHeader = new Vector();
      Vector vecRawDisplayDataElement;
      int intRawDisplayDataHeaderSize;
      int intRawDisplayDataElementSize;
      String strColumnNameInArrangementDirections;  // Previously defined column name 
      int intArrangementDirectionsIndex;
      int intArrangementDirectionsSize = parmArrangementDirections.length;
      
      // first row of the raw data is the headline with the column names
      if (intRawDisplayDataSize > 0)
        vecRawDisplayDataHeader = (Vector)parmRawDisplayData.elementAt(0);
      // With no rows the header stays an empty vector and the loop below doesn't run, so the
      // result is empty.
      intRawDisplayDataHeaderSize = vecRawDisplayDataHeader.size();
      
      // for all elements except the headline
      for (intRawDisplayDataIndex = 1; intRawDisplayDataIndex < intRawDisplayDataSize; intRawDisplayDataIndex++) {
        bolToBeExcluded = false;
        strListValue = "";
        
        vecRawDisplayDataElement = (Vector)parmRawDisplayData.elementAt(intRawDisplayDataIndex);
        for (intArrangementDirectionsIndex = 0; intArrangementDirectionsIndex < intArrangementDirectionsSize; intArrangementDirectionsIndex++) {
          strColumnNameInArrangementDirections = parmArrangementDirections[intArrangementDirectionsIndex]; 
          // Column names are compared after trimming both sides, and the first matching header
          // column is used.
          intColumnFoundIndex = -1;
          
          // finding column name position in the headline, i.e. first element from the raw display data
          for (intRawDisplayDataHeaderIndex = 0; intRawDisplayDataHeaderIndex < intRawDisplayDataHeaderSize; intRawDisplayDataHeaderIndex++) {
            strColumnNameInRawDisplayDataHeader = (String)vecRawDisplayDataHeader.elementAt(intRawDisplayDataHeaderIndex);
            strColumnNameInRawDisplayDataHeader = strColumnNameInRawDisplayDataHeader.trim();
            if (strColumnNameInRawDisplayDataHeader.compareTo(strColumnNameInArrangementDirections.trim()) == 0) {
              intColumnFoundIndex = intRawDisplayDataHeaderIndex;
              break;
              }
            }
            
          // A row shorter than the column's position is treated like an unknown column: the
          // direction text itself is appended.
          intRawDisplayDataElementSize = vecRawDisplayDataElement.size();
          // value found in data (from user selected column)
          if (intColumnFoundIndex >= 0 && intRawDisplayDataElementSize > intColumnFoundIndex) {
            // Strings are taken as they are, Integer, Short and BigDecimal values go through
            // JSBS_Formatter (BigDecimal with '.' and 3 decimals), and any other type uses
            // toString.
            if (vecRawDisplayDataElement.elementAt(intColumnFoundIndex) instanceof String)
              strDisplayDataValue = (String)vecRawDisplayDataElement.elementAt(intColumnFoundIndex);
            else if (vecRawDisplayDataElement.elementAt(intColumnFoundIndex) instanceof Integer)
              strDisplayDataValue = JSBS_Formatter.toFormattedString(((Integer)vecRawDisplayDataElement.elementAt(intColumnFoundIndex)).intValue());
            else if (vecRawDisplayDataElement.elementAt(intColumnFoundIndex) instanceof Short)
              strDisplayDataValue = JSBS_Formatter.toFormattedString(((Short)vecRawDisplayDataElement.elementAt(intColumnFoundIndex)).shortValue());
            else if (vecRawDisplayDataElement.elementAt(intColumnFoundIndex) instanceof BigDecimal)
              strDisplayDataValue = JSBS_Formatter.toFormattedString((BigDecimal)vecRawDisplayDataElement.elementAt(intColumnFoundIndex), '.', 3);
            else    
              strDisplayDataValue = (vecRawDisplayDataElement.elementAt(intColumnFoundIndex)).toString();
            // checking whether user selected column matches the exclusion list
            if (intArrangementDirectionsIndex == 0)
              bolToBeExcluded = JSBS_GUIServices.isStringWithinList(parmExclusionValues, strDisplayDataValue);
            // Only the value of the first direction is checked against the exclusions; when it
            // matches, the rest of the row is skipped and the row isn't added.
            if (bolToBeExcluded == true)
              break;  
            
            strListValue = strListValue + strDisplayDataValue;
            }
          else  
            strListValue = strListValue + parmArrangementDirections[intArrangementDirectionsIndex];
          }
        if (bolToBeExcluded == false)
          vecListValues.addElement(strListValue);
        }
        
      return(vecListValues);
      } // buildVectorForDisplayInComboboxOrList


    // Service methods 
    public static void reverseColors(Component parmComponent) {
      // The background becomes the RGB complement of the old one, and the foreground becomes the
      // old background: a white (255,255,255) background turns black with white text. Alpha isn't
      // carried over.
      if (parmComponent == null)
        return;
      Color clrForeground = parmComponent.getBackground();
      Color clrBackground = parmComponent.getBackground();
      int intNewRed = 255 - clrBackground.getRed();
      int intNewGreen = 255 - clrBackground.getGreen();
      int intNewBlue = 255 - clrBackground.getBlue();
      clrBackground = new Color(intNewRed,intNewGreen,intNewBlue);   
      parmComponent.setBackground(clrBackground);
      parmComponent.setForeground(clrForeground);
      return;
      }  

    
  /**
   * Reruns the display-string processing on this subtree under the task frame's class name, so
   * texts and colors defined there are set again and entry fields get the normal background.
   */
  public static void setDefinedForegroundColor(Container parmContainer, JSBS_TaskFrame parmTF) {
  	if (parmContainer == null)
  		return;
  	if (parmTF == null)
  		return;
  	String strFrameClassName = parmTF.getClass().getName();
  	JSBS_GUIServices.processLanguageDependantElements(strFrameClassName, parmTF.frmCC, parmContainer);
  	return;
  	} // setDefinedForegroundColor


  /**
   * Shows an element as disabled while keeping its content readable: the background is dimmed by
   * getDisabledColor, and text fields and text areas are made read-only but stay enabled.
   */
  public static void processDisableGUIElement(JSBS_TaskFrame parmTF, Component parmGUIElement) {
    if (parmTF == null)
      return;
    if (parmGUIElement == null)
      return;
    
    // Records whether a combo box was editable so processEnableGUIElement can restore it; false is
    // stored for other types.
    Boolean bolEditableFlag = new Boolean(false);
    Color colOriginalBackground = parmGUIElement.getBackground();
    Color colDisabledBackground = getDisabledColor(colOriginalBackground);

    parmGUIElement.setBackground(colDisabledBackground);
    
    // A combo box is disabled but switched to editable so its editor keeps showing the value; the
    // editor gets the dimmed background and a disabled text color equal to the box's foreground.
    // The casts require the editor component to be a JTextField.
    if (parmGUIElement instanceof JComboBox) {
      bolEditableFlag = new Boolean(((JComboBox)parmGUIElement).isEditable());
      ((JTextField)(((JComboBox)parmGUIElement).getEditor().getEditorComponent())).setBackground(colDisabledBackground);
      ((JTextField)(((JComboBox)parmGUIElement).getEditor().getEditorComponent())).setDisabledTextColor(((JComboBox)parmGUIElement).getForeground());
      parmGUIElement.setEnabled(false);
      ((JComboBox)parmGUIElement).setEditable(true);
      }

    if (parmGUIElement instanceof JTextField) {
      ((JTextField)parmGUIElement).setEditable(false);
      parmGUIElement.setEnabled(true);
      }  

    if (parmGUIElement instanceof JTextArea) {
      ((JTextArea)parmGUIElement).setEditable(false);
      parmGUIElement.setEnabled(true);
      }  

    // Only the first disable is recorded, so the stored background stays the original one; a
    // repeated call dims the current color again, but the record keeps the first value.
    if (JSBS_GUIServices.getDisabledGUIElementIndex(parmTF, parmGUIElement) < 0)
      JSBS_GUIServices.insertDisabledGUIElementIntoVector(parmTF, parmGUIElement, bolEditableFlag, colOriginalBackground);

    return;
    } // processDisableGUIElement

  
  /**
   * Reverses processDisableGUIElement using the stored record, then reapplies display-string
   * processing to the element and removes the record. Without a record the element is only
   * enabled, made editable if it is a text field or area, and reprocessed.
   */
  public static void processEnableGUIElement(JSBS_TaskFrame parmTF, Component parmGUIElement) {
    if (parmTF == null)
      return;
    if (parmGUIElement == null)
      return;

    parmGUIElement.setEnabled(true);
    int intIndex = JSBS_GUIServices.getDisabledGUIElementIndex(parmTF, parmGUIElement);

    // For combo boxes the stored editable flag is restored and the original color goes to the
    // editor component; the box's own background is then set by the reprocessing below.
    if (parmGUIElement instanceof JComboBox) {
      if (intIndex >= 0) {
        Vector vecDisabledGUIElement = (Vector)parmTF.vecDisabledGUIElements.elementAt(intIndex);
        if (vecDisabledGUIElement.size() > 1) {
          boolean bolEditableFlag = ((Boolean)vecDisabledGUIElement.elementAt(1)).booleanValue();
          ((JComboBox)parmGUIElement).setEditable(bolEditableFlag);
          }
        if (vecDisabledGUIElement.size() > 2) {
          ((JTextField)(((JComboBox)parmGUIElement).getEditor().getEditorComponent())).setBackground((Color)vecDisabledGUIElement.elementAt(2));
        }
      }
    }
    else {
      if (intIndex >= 0) {
        Vector vecDisabledGUIElement = (Vector)parmTF.vecDisabledGUIElements.elementAt(intIndex);
        if (vecDisabledGUIElement.size() > 2) 
          parmGUIElement.setBackground((Color)vecDisabledGUIElement.elementAt(2));
        }
      }

    if (parmGUIElement instanceof JTextField) {
      ((JTextField)parmGUIElement).setEditable(true);
      }  

    if (parmGUIElement instanceof JTextArea) {
      ((JTextArea)parmGUIElement).setEditable(true);
      }  

    parmGUIElement.setEnabled(true);

    // Reprocessing resets text fields, text areas and combo boxes to the normal background and
    // reapplies display settings; the cast works because Swing components are Containers.
    JSBS_GUIServices.setDefinedForegroundColor((Container)parmGUIElement, parmTF);
    
    // The record is removed last, because the lookups above need it to restore flag and color.
    removeDisabledGUIElementFromVector(parmTF, parmGUIElement);
    
    return;
    } // processEnableGUIElement

  
  /**
   * Linear search comparing the stored component with equals; java.awt.Component doesn't override
   * equals, so this is an identity match. A null frame or element gives -1.
   */
  public static int getDisabledGUIElementIndex(JSBS_TaskFrame parmTF, Component parmGUIElement) {
    if (parmTF == null)
      return (-1);
    if (parmGUIElement == null)
      return (-1);

    Vector vecDisabledGUIElement;
    Object objGUIElement;
    int intVectorSize = parmTF.vecDisabledGUIElements.size();
    for (int intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
      vecDisabledGUIElement = (Vector)parmTF.vecDisabledGUIElements.elementAt(intVectorIndex);
      if (vecDisabledGUIElement.size() > 0) {
        objGUIElement = vecDisabledGUIElement.elementAt(0);
        if (objGUIElement.equals(parmGUIElement))
          return (intVectorIndex);
        }
      }
    return (-1);
    } // getDisabledGUIElementIndex

  
  /**
   * Each record is a Vector of component, Boolean editable flag and Color original background;
   * processEnableGUIElement reads positions 1 and 2. A null flag becomes false and a null color
   * becomes white; a component already recorded is left as it is.
   */
  public static void insertDisabledGUIElementIntoVector(JSBS_TaskFrame parmTF, Component parmGUIElement, Boolean parmComboBoxEditable, Color parmOriginalBackgroundColor) {
    if (parmTF == null)
      return;
    if (parmGUIElement == null)
      return;
    if (parmComboBoxEditable == null)
      parmComboBoxEditable = new Boolean(false);
    if (parmOriginalBackgroundColor == null)
      parmOriginalBackgroundColor = Color.WHITE;
    
    if (JSBS_GUIServices.getDisabledGUIElementIndex(parmTF, parmGUIElement) >= 0)
      return;
    
    Vector vecDisabledGUIElement = new Vector();
    vecDisabledGUIElement.addElement(parmGUIElement);
    vecDisabledGUIElement.addElement(parmComboBoxEditable);
    vecDisabledGUIElement.addElement(parmOriginalBackgroundColor);
    parmTF.vecDisabledGUIElements.addElement(vecDisabledGUIElement);

    return;
    } // insertDisabledGUIElementIntoVector

    
  /**
   * A null frame or an element with no record gives index -1 and leaves the vector unchanged.
   */
  public static void removeDisabledGUIElementFromVector(JSBS_TaskFrame parmTF, Component parmGUIElement) {
    int intIndex = JSBS_GUIServices.getDisabledGUIElementIndex(parmTF, parmGUIElement);
    if (intIndex < 0)
      return;
    parmTF.vecDisabledGUIElements.removeElementAt(intIndex);
    return;
    } // removeDisabledGUIElementFromVector

  
  /**
   * Moves each channel by 10 towards the middle: above 127 it decreases, otherwise it increases.
   * White gives (245,245,245), black gives (10,10,10), 127 becomes 137 and 128 becomes 118.
   * Results stay within 118 to 245 or 10 to 137, so the Color constructor never rejects them;
   * alpha isn't carried over.
   */
  public static Color getDisabledColor(Color parmEnabledColor) {
  	int intAbsoluteChangeValue = 10;
    if (parmEnabledColor == null)
    	parmEnabledColor = Color.WHITE;
    int intRed = parmEnabledColor.getRed();
    int intGreen = parmEnabledColor.getGreen();
    int intBlue = parmEnabledColor.getBlue();

    // each color component is shifted by the same amount towards the middle of its range
    if (intRed > 127)
      intRed = intRed - intAbsoluteChangeValue;
    else
      intRed = intRed + intAbsoluteChangeValue;

    if (intGreen > 127)
      intGreen = intGreen - intAbsoluteChangeValue;
    else
      intGreen = intGreen + intAbsoluteChangeValue;

    if (intBlue > 127)
      intBlue = intBlue - intAbsoluteChangeValue;
    else
      intBlue = intBlue + intAbsoluteChangeValue;

    return (new Color(intRed, intGreen, intBlue));
    } // getDisabledColor
  
  
} // JSBS_GUIServices
