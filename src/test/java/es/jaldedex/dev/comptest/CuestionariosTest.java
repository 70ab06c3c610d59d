/*
 * Drives the celebrity and developer quizzes through one shared routine. It opens a quiz, tries
 * next with nothing chosen, answers ten questions in a fixed pattern while adding up the score it
 * expects, and checks the intent that opens the result screen. The Famosos test clicks that menu's
 * four children by position. It reads started intents and toasts through Pantalla, whose siguiente
 * takes each intent off the queue, so every click is checked before the next one.
 */
package es.jaldedex.dev.comptest;

import static es.jaldedex.dev.comptest.Pantalla.abrir;
import static es.jaldedex.dev.comptest.Pantalla.hijo;
import static es.jaldedex.dev.comptest.Pantalla.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

/** Test 2 (Famosos and its two quizzes) and test 3 (Desarrollador). */
@RunWith(RobolectricTestRunner.class)
public class CuestionariosTest {

    /**
     * Answers ten questions: in turn the right option, the third option when it is wrong, and
     * another wrong option; checks the toast for no answer, that each new question starts with no
     * option checked, that no question repeats, the score, and that the quiz closes at the end.
     */
    private static void cuestionario(Class<? extends Activity> clase, int pregunta, int[] opciones,
            int siguiente, Class<?> resultado, String clave) {
        Activity quiz = abrir(clase, new Intent());
        // Next with no option checked must only warn, and the toast text is matched exactly.
        quiz.findViewById(siguiente).performClick();
        assertEquals("Elige una respuesta antes de continuar ☺", ShadowToast.getTextOfLatestToast());

        Set<String> preguntas = new HashSet<>();
        int esperada = 0;
        for (int i = 0; i < 10; i++) {
            // Nothing may start before the tenth answer; siguiente returns null while the queue is
            // empty.
            assertNull(siguiente(quiz));
            preguntas.add(((TextView) quiz.findViewById(pregunta)).getText().toString());
            // respCorrecta holds the right option as 1-based text, read by reflection; minus one
            // makes it an index into opciones.
            int correcta = Integer.parseInt(ReflectionHelpers.<String>getField(quiz, "respCorrecta")) - 1;
            // Cycles right, third, other: for i = 4 with correcta = 1 it picks 2. With correcta =
            // 2 the third option is the right one, so it falls through and picks 0, a plain wrong
            // answer.
            int elegida = i % 3 == 0 ? correcta : i % 3 == 1 && correcta != 2 ? 2 : correcta == 0 ? 1 : 0;
            // Ten points for a right answer, five for a wrong third option, none otherwise.
            esperada += elegida == correcta ? 10 : elegida == 2 ? 5 : 0;
            Pantalla.responder(quiz, opciones, siguiente, elegida);
            // Each new question must start with nothing checked; only after the tenth answer, when
            // the quiz ends, does the last pick stay checked.
            assertEquals(i == 9, ((RadioButton) quiz.findViewById(opciones[elegida])).isChecked());
        }
        assertEquals(10, preguntas.size());
        Intent fin = siguiente(quiz);
        assertEquals(resultado.getName(), fin.getComponent().getClassName());
        // The default of -1 makes a missing score extra fail instead of passing as zero.
        assertEquals(esperada, fin.getIntExtra(clave, -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void famososOpensTheTwoQuizzesAndExplainsHowToGetOthers() {
        Famosos famosos = abrir(Famosos.class, new Intent());
        hijo(famosos, 0).performClick();
        // Because siguiente consumed this intent, the next check sees only what the second click
        // starts.
        assertEquals(JustinBieber.class.getName(), siguiente(famosos).getComponent().getClassName());
        hijo(famosos, 1).performClick();
        assertEquals(MileyCirus.class.getName(), siguiente(famosos).getComponent().getClassName());

        hijo(famosos, 2).performClick();
        // Child 2 must do nothing: after the main looper idles a second, no screen has started and
        // no toast has been shown.
        Pantalla.esperar(1000);
        assertNull(siguiente(famosos));
        assertEquals(0, ShadowToast.shownToastCount());

        hijo(famosos, 3).performClick();
        Pantalla.esperar(1000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Si quieres que haya otros famosos"));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void justinBieberQuiz() {
        cuestionario(JustinBieber.class, R.id.respuesta21,
                new int[] { R.id.respuesta1_21, R.id.respuesta2_21, R.id.respuesta3_21 },
                R.id.test21siguiente, ResultadoFamosos.class, "PuntuaciónFam");
    }

    @Test
    public void mileyCirusQuiz() {
        cuestionario(MileyCirus.class, R.id.respuesta22,
                new int[] { R.id.respuesta1_22, R.id.respuesta2_22, R.id.respuesta3_22 },
                R.id.test22siguiente, ResultadoFamosos.class, "PuntuaciónFam");
    }

    @Test
    public void desarrolladorQuiz() {
        cuestionario(Desarrollador.class, R.id.respuesta3,
                new int[] { R.id.respuesta1_3, R.id.respuesta2_3, R.id.respuesta3_3 },
                R.id.test3siguiente, Resultado_desarrollador.class, "Puntuación3");
    }
}
