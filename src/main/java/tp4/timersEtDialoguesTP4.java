/*
 * Simulates a die roll: a Swing timer steps the value from 1 to 6 every 150 ms while a modal
 * dialog is open, and the value when the user closes it is the result. demarrageTimer must run
 * before arretTimer.
 */
package tp4;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.Timer;

public class timersEtDialoguesTP4 {

    private int valeurActuelleDe = 1;
    private Timer horloge;

    public int obtenirValeurDe(){
        return valeurActuelleDe;
    }

    // Fait défiler la valeur du dé de 1 à 6 toutes les 150 ms
    private Timer createTimer() {
        ActionListener ecouteur = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Values stay between 1 and 6, so 6 wraps to 1 and 3 becomes 4.
                if (valeurActuelleDe >= 6){
                    valeurActuelleDe = 1;
                } else {
                    valeurActuelleDe++;
                }
            }
        };
        return new Timer(150, ecouteur);
    }
                

    public void afficheBoiteDeDialogue(String titre, String message) {
        JOptionPane.showMessageDialog(null, message, titre, JOptionPane.INFORMATION_MESSAGE);      
    }

    public int lancerDe(String titre, String message){
        demarrageTimer();
        // Blocks until the dialog is closed while timer ticks keep changing the value.
        afficheBoiteDeDialogue(titre, message);
        arretTimer();

        return obtenirValeurDe();
    }

    public void demarrageTimer(){

       horloge = createTimer();
       horloge.start();
    }

    public void arretTimer(){

        // horloge is only assigned in demarrageTimer, so it is null before then.
        horloge.stop();

    }
	
}
