/*
 * Tests a dice class whose face cycles on a Swing timer: one test opens its dialog and closes it
 * automatically, the other polls the face while the timer runs and after it stops.
 */
package tp4;

import static org.junit.Assert.*;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.Timer;

import org.junit.Test;

public class timersEtDialoguesTP4Test {

    @Test(timeout = 20000)
    public void lancerDe() {
        timersEtDialoguesTP4 de = new timersEtDialoguesTP4();
        // Lambdas can only capture effectively final locals, so one- and two-element arrays carry
        // values back out.
        String[] titre = new String[1];
        int[] faces = new int[2];
        // Ferme la boîte après 400 ms, comme un joueur
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED) {
                Dialog boite = (Dialog) e.getSource();
                titre[0] = boite.getTitle();
                faces[0] = de.obtenirValeurDe();
                Timer fermeture = new Timer(400, ev -> {
                    faces[1] = de.obtenirValeurDe();
                    boite.dispose();
                });
                fermeture.setRepeats(false);
                fermeture.start();
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
        // The asserts rely on this call returning only after the listener's timer disposes the
        // dialog.
        int face = de.lancerDe("Lancer", "Cliquez");
        assertEquals("Lancer", titre[0]);
        // The face must have moved during the 400 ms the dialog stays open.
        assertNotEquals(faces[0], faces[1]);
        assertTrue(face >= 1 && face <= 6);
    }

    @Test(timeout = 10000)
    public void defilementDe() throws Exception {
        timersEtDialoguesTP4 de = new timersEtDialoguesTP4();
        int avant, face = de.obtenirValeurDe();
        assertEquals(1, face);
        de.demarrageTimer();
        do {
            avant = face;
            Thread.sleep(50);
            face = de.obtenirValeurDe();
            assertTrue(face >= 1 && face <= 6);
            if (face != avant) {
                // Each change advances by one and wraps, so 6 % 6 + 1 = 1 and 3 % 6 + 1 = 4.
                assertEquals(avant % 6 + 1, face);
            }
        } while (avant != 6 || face != 1);
        de.arretTimer();
        // The 200 ms pause lets a pending tick land before the face is sampled as frozen.
        Thread.sleep(200);
        face = de.obtenirValeurDe();
        Thread.sleep(400);
        assertEquals(face, de.obtenirValeurDe());
    }
}
