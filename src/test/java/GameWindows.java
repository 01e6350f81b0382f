import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: finds the program's windows and their parts, and acts on them on the event thread.
 */
class GameWindows {
    //the showing frame with this title, or null.
    static Frame frame(String title) {
        for (Window window : Window.getWindows())
            if (window instanceof Frame && window.isShowing() && ((Frame) window).getTitle().equals(title))
                return (Frame) window;
        return null;
    }

    //every component of the type inside the container, in the order they were added.
    static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container)
                found.addAll(find((Container) component, type));
        }
        return found;
    }

    //presses the button with this text inside the container.
    static void click(Container container, String text) throws Exception {
        for (AbstractButton button : find(container, AbstractButton.class))
            if (text.equals(button.getText())) {
                onEDT(button::doClick);
                return;
            }
        throw new AssertionError("no button " + text);
    }

    static void onEDT(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    //runs the action, which shows a modal message dialog, closes that dialog and returns its message.
    static String closeDialog(Runnable action) throws Exception {
        SwingUtilities.invokeLater(action);
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing()) {
                    String message = find((JDialog) window, JOptionPane.class).get(0).getMessage().toString();
                    onEDT(window::dispose);
                    return message;
                }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    static void disposeAll() throws Exception {
        onEDT(() -> {
            for (Window window : Window.getWindows())
                if (window.isShowing())
                    window.dispose();
        });
    }
}
