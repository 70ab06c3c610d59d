/*
 * Opens each result screen with a score extra and lets the main looper run so that the percentage
 * counter climbs and settles. It then checks the final text, the back-to-menu button and which
 * band's sentence is shown. The person screen takes a double and the other two take an int, and
 * the shared helper returns the sentence so each test can match its start against BANDAS.
 */
package es.jaldedex.dev.comptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three result screens: the counter, the score and its sentence, and back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class ResultadosTest {

    /** How each band's sentence begins, from the lowest band to the highest. */
    private static final String[] BANDAS = { "Lamentándolo", "T", "¡Enhorabuena", "♥♡" };

    private static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks that the counter climbs, the final score and volverMenu; returns the sentence shown. */
    private static String resultado(Class<? extends Activity> clase, Intent datos, int perc, int frase,
            String porcentaje) {
        Activity resultado = Pantalla.abrir(clase, datos);
        Pantalla.esperar(1000);
        // After one second the counter must be partway, above 0 and below 66, so it counts up
        // instead of jumping; by 4.5 seconds it must show the final value.
        int contado = Integer.parseInt(texto(resultado, perc).replace("%", ""));
        assertTrue(contado > 0 && contado < 66);
        Pantalla.esperar(3500);
        assertEquals(porcentaje, texto(resultado, perc));
        // Child 2 of the layout is the button back to MainActivity.
        Pantalla.hijo(resultado, 2).performClick();
        assertEquals(MainActivity.class.getName(),
                Pantalla.siguiente(resultado).getComponent().getClassName());
        return texto(resultado, frase);
    }

    @Test
    public void resultadoPersonasTruncatesTheScoreIntoItsBand() {
        // 94.9 shows as 94% and still gets the third sentence, while 95 gets the top one, so the
        // score is truncated rather than rounded before it is shown and banded.
        double[] puntos = { 35, 65, 94.9, 95 };
        for (int i = 0; i < puntos.length; i++) {
            assertTrue(resultado(Resultado_personas.class, new Intent().putExtra("Puntuación1", puntos[i]),
                    R.id.textPerc1, R.id.textFrase1, (int) puntos[i] + "%").startsWith(BANDAS[i]));
        }
    }

    /** The famous and developer screens take a whole score and share their band edges. */
    private static void bandas(Class<? extends Activity> clase, String clave, int perc, int frase) {
        // 89 still gets the third sentence and 90 the top one, so on these screens the top band
        // starts at 90 instead of 95.
        int[] puntos = { 35, 65, 89, 90 };
        for (int i = 0; i < puntos.length; i++) {
            assertTrue(resultado(clase, new Intent().putExtra(clave, puntos[i]), perc, frase, puntos[i] + "%")
                    .startsWith(BANDAS[i]));
        }
    }

    @Test
    public void resultadoFamososShowsTheBandOfTheScore() {
        bandas(ResultadoFamosos.class, "PuntuaciónFam", R.id.textPercF, R.id.textFraseF);
    }

    @Test
    public void resultadoDesarrolladorShowsTheBandOfTheScore() {
        bandas(Resultado_desarrollador.class, "Puntuación3", R.id.textPerc, R.id.textFrase);
    }
}
