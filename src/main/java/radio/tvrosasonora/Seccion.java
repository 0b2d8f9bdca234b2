/*
 * One section read from resources: its title, its url and whether it is hidden.
 */
package radio.tvrosasonora;

public class Seccion {
    String titulo, url;
    boolean oculta;
}
