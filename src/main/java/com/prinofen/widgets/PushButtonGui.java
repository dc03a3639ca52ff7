package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.io.Serializable;

/**
 * Extended push button GUI (GDE Bean). 
 * PushButtonGui is the basic GUI component used in the
 * custom GDE BeanBox. The bean applet version includes additional support
 * in the companion "PushButton" class.
 * <p> 
 * The display features a button with a label below it. PushButtonGui 
 * does basic AWT event processing but does not handle communications.
 * <p>
 */
public class PushButtonGui extends Panel implements Serializable
   {
   static final long serialVersionUID = -5801779993384139006L ;
    
   // ------------------
   // PRIVATE FIELDS --------------------------------------------------------
   
   private Border border;
   private HButton button;
   private HLabel label;
   
   // ------------
   // CONSTRUCTOR -----------------------------------------------------------
   
   /**
    * Constructor initializes the GUI, but does not implement any 
    * communications logic (which is saved for the class extension).
    */
   public PushButtonGui()
     {
     super();
     // There is no layout manager. Positions come only from doLayout.
     setLayout(null);
     border = new Border();
     button = new HButton();
     label = new HLabel();
     // Only the button is a child component. The label and the border are drawn by paint onto this
     // panel.
     add(button);
     setBackground(Color.lightGray);
     }
   
   
   // ----------
   // EVENT API -------------------------------------------------------------
   
   /**
    * Optionally troll for button presses directly.
    * @param listener Registered listener.
    */
   public void addActionListener(ActionListener listener)
      {
      button.addActionListener(listener);
      }
   
   /**
    * Optionally troll for button presses directly.
    * @param listener Listener to be removed.
    */
   public void removeActionListener(ActionListener listener)
      {
      button.removeActionListener(listener);
      }
   
   
   // -------------
   // DRAWING API -----------------------------------------------------------
   
   /**
    * Paint the push button.
    */
   public void paint(Graphics g)
      {
      // The label is drawn before the border, so the border is painted over the label where they
      // overlap.
      label.paint(g);
      border.paint(g);
      }

   
   /**
    * Set the position and size of this control.
    * @param x Leftmost pixel coordinate
    * @param y Topmost pixel coordinate.
    * @param w Destired width in pixels.
    * @param h Desired height in pixels.
    */
   public void setBounds(int x, int y, int w, int h)
      {
      // The old size is read before super.setBounds so that a real change can be detected
      // afterwards.
      Dimension now = getSize();
      Dimension min = getMinimumSize();
      
      // check for legal dimensions before calling super 
      if (w < min.width) 
         { w = min.width; }
      if (h < min.height) 
         { h = min.height; }
      super.setBounds(x, y, w, h);
      
      // relayout only when the size actually changed
      if (now.width != w || now.height != h)
         doLayout();
      }
   
   
   // ------------
   // BEAN ACCESS -----------------------------------------------------------
   
   /**
    * Enable or disable the button. This is a JavaBean property.
    * @param b New enable state.
    */     
   public void setEnabled(boolean b)
      { button.setEnabled(b); }
      
   /**
    * Enabled state is delegated to the inner button. The panel's own enabled flag is not changed.
    */
   public boolean isEnabled()
      { return button.isEnabled(); }
   
   /**
    * Set the color of the button border. (JavaBean property).
    */
   public void setBorderColor(Color c)
      {
      border.setColor(c);
      repaint();
      }
      
   public Color getBorderColor()
      { return border.getColor(); }
   
   /**
    * Set the width of the button border. (JavaBean property).
    */
   public void setBorderWidth(int width)
      { 
      // Changes that can alter a component's size relayout before repainting. Color changes only
      // repaint.
      border.setWidth(width); 
      doLayout();
      repaint();
      }
   
   public int getBorderWidth()
      { return border.getWidth(); }
   
   /**
    * Set the text for the button label. (JavaBean property).
    */
   public void setButtonLabel(String label)
      {
      button.setLabel(label);
      doLayout();
      repaint();
      }
      
   public String getButtonLabel()
      { return button.getLabel(); }
   
   /**
    * Set foreground color of button.
    * @param c Color.
    */
   public void setButtonForeground(Color c)
      {
      button.setForeground(c);
      repaint();
      }

   public Color getButtonForeground()
      { return button.getForeground(); }
   
   /**
    * Set background color of button.
    * @param c Color.
    */
   public void setButtonBackground(Color c)
      {
      button.setBackground(c);
      repaint();
      }

   public Color getButtonBackground()
      { return button.getBackground(); }
   
   /**
    * Set font for button label.
    * @param f Font.
    */
   public void setButtonFont(Font f)
      {
      button.setFont(f);
      doLayout();
      repaint();
      }

   public Font getButtonFont()
      { return button.getFont(); }   
   
   /**
    * Set the text for the field label. (JavaBean property).
    */
   public void setLabel(String label)
      {
      this.label.setText(label);
      doLayout();
      repaint();
      }

   public String getLabel()
      { return label.getText(); }
   
   /**
    * Set the text foreground of the string label. (JavaBean property).
    */
   public void setLabelColor(Color c)
      {
      label.setForeground(c);
      repaint();
      }
      
   public Color getLabelColor()
      { return label.getForeground(); }
   
   /**
    * Set font for label. (JavaBean property).
    * @param f Font.
    */
   public void setLabelFont(Font f)
      {
      label.setFont(f);
      doLayout();
      repaint();
      }
      
   public Font getLabelFont()
      { return label.getFont(); }
   
   
   // ------------------------------------
   // READJUSTMENT OF SIZES AND POSITIONS -----------------------------------
   
   /**
    * Reset the positions and sizes of the display components.
    */
   public void doLayout()
      {
      // border first needs to have bounds set to get minimum width
      Dimension size = getSize();
      border.setBounds(new Rectangle(0, 0, size.width, size.height));
      
      // padding taken by the border around the drawing area
      int pad = border.getMinimumSize().height; 
      // The border's minimum height is used as the padding on both axes, half on each side. For
      // example, a 120x60 panel with pad 4 and label height 14 puts the button at (2,2) sized
      // 116x42 and the label at (2,44) sized 116x14.
      size.width -= pad;
      size.height -= pad;
      
      int thickness = label.getMinimumSize().height;
      int rem = size.height - thickness;     
      // With an odd pad the extra pixel falls on the right and bottom.
      int origin = pad / 2;
      button.setBounds(new Rectangle(origin, origin, size.width, rem));
                        
      // label goes below the button
      label.setBounds(new Rectangle(origin, origin + rem, 
            size.width, thickness));  
      }
   
   /**
    * Return desired dimensions (minimum size plus 100 pixels wide, 10 high).
    */
   public Dimension getPreferredSize()
      {
      // getMinimumSize returns a new Dimension each time, so adding to it here changes no stored
      // state.
      Dimension d = getMinimumSize();
      d.width += 100;
      d.height += 10;
      return d;
      }

   /**
    * Return minimum dimensions required to draw label.
    */
   public Dimension getMinimumSize()
      {
      Dimension buttonSize = button.getMinimumSize();
      Dimension labelSize = label.getMinimumSize();
      Dimension borderSize = border.getMinimumSize();
      // The width is the wider of button and label, plus the border. The heights of label, button
      // and border are stacked.
      int width = buttonSize.width;
      if (labelSize.width > width) { width = labelSize.width; }
      width += borderSize.width;
      int height = labelSize.height + buttonSize.height + borderSize.height;
      return new Dimension(width, height);
      }
       
   } // public class PushButtonGui
