/*
 * Walks the couple test from end to end: each helper opens a screen with the intent that the
 * screen before it started. A length picked on Elegir flows into Primera_persona, its answers flow
 * into Segunda_persona, and Segunda_persona's score intent is read last. The tests check the three
 * length choices, the warning when nothing is chosen, the order of questions, the answer array
 * handed over, and the score from matching answers, including its scaling and rounding for 15 and
 * 20 questions.
 */
package es.jaldedex.dev.comptest;

import static es.jaldedex.dev.comptest.Pantalla.abrir;
import static es.jaldedex.dev.comptest.Pantalla.responder;
import static es.jaldedex.dev.comptest.Pantalla.siguiente;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Test 1: Elegir, then Primera_persona, then Segunda_persona, each fed what the one before sent. */
@RunWith(RobolectricTestRunner.class)
public class ParejaTest {

    private static final int[] PRIMERA = { R.id.respuesta1_1, R.id.respuesta2_1, R.id.respuesta3_1 };
    private static final int[] SEGUNDA =
            { R.id.respuesta1_1segunda, R.id.respuesta2_1segunda, R.id.respuesta3_1segunda };
    private static final String PRIMERA_PREGUNTA = "¿Has tenido más de dos relaciones sentimentales serias?";

    /**
     * opcion is the RadioGroup child position: 0, 1 and 2 give 10, 15 and 20 questions, as
     * elegirSendsTheChosenLength checks.
     */
    private static Intent elegir(int opcion) {
        Elegir elegir = abrir(Elegir.class, new Intent());
        ((RadioGroup) elegir.findViewById(R.id.radioGroup1eleccion)).getChildAt(opcion).performClick();
        elegir.findViewById(R.id.test1eleccionsiguiente).performClick();
        return siguiente(elegir);
    }

    /**
     * primeras needs one answer per question of the chosen length, so that the first screen
     * finishes and starts the second.
     */
    private static Segunda_persona segunda(int opcion, int... primeras) {
        Primera_persona primera = abrir(Primera_persona.class, elegir(opcion));
        responder(primera, PRIMERA, R.id.test1siguiente, primeras);
        return abrir(Segunda_persona.class, siguiente(primera));
    }

    private static double puntuacion(Segunda_persona segunda, int... respuestas) {
        responder(segunda, SEGUNDA, R.id.test1segundasiguiente, respuestas);
        Intent fin = siguiente(segunda);
        assertEquals(Resultado_personas.class.getName(), fin.getComponent().getClassName());
        // The -1 default makes a missing score fail against every expected value.
        return fin.getDoubleExtra("Puntuación1", -1);
    }

    @Test
    public void elegirSendsTheChosenLength() {
        int[] cuentas = { 10, 15, 20 };
        for (int i = 0; i < cuentas.length; i++) {
            Intent inicio = elegir(i);
            assertEquals(Primera_persona.class.getName(), inicio.getComponent().getClassName());
            assertEquals(cuentas[i], inicio.getIntExtra("eleccion", 0));
        }
    }

    @Test
    public void elegirWithoutAChoiceWarnsAndStaysPut() {
        Elegir elegir = abrir(Elegir.class, new Intent());
        elegir.findViewById(R.id.test1eleccionsiguiente).performClick();
        assertEquals("Debes escoger una opción antes de empezar ☺", ShadowToast.getTextOfLatestToast());
        assertNull(siguiente(elegir));
    }

    @Test
    public void primeraPersonaAsksInOrderThenHandsOverTheAnswers() {
        Primera_persona primera = abrir(Primera_persona.class, elegir(0));
        TextView pregunta = (TextView) primera.findViewById(R.id.respuesta1);
        assertEquals(PRIMERA_PREGUNTA, pregunta.getText().toString());

        primera.findViewById(R.id.test1siguiente).performClick();
        assertEquals("Elige una respuesta antes de continuar ☺", ShadowToast.getTextOfLatestToast());
        assertEquals(PRIMERA_PREGUNTA, pregunta.getText().toString());

        responder(primera, PRIMERA, R.id.test1siguiente, 1);
        // The new question starts with nothing checked, so this extra next only warns and leaves
        // the second question showing.
        primera.findViewById(R.id.test1siguiente).performClick();
        assertEquals("¿Sueles ser puntual en tus citas y reuniones?", pregunta.getText().toString());
        // Nine more answers make ten in all; with the first one they give the array checked below,
        // stored as 0-based option positions.
        responder(primera, PRIMERA, R.id.test1siguiente, 2, 0, 0, 0, 0, 0, 0, 0, 1);

        Intent fin = siguiente(primera);
        assertEquals(Segunda_persona.class.getName(), fin.getComponent().getClassName());
        assertArrayEquals(new int[] { 1, 2, 0, 0, 0, 0, 0, 0, 0, 1 }, fin.getIntArrayExtra("Respuestas"));
        // respElegidas carries the length, which is 10 for option 0.
        assertEquals(10, fin.getIntExtra("respElegidas", 0));
        // Back on this screen, next hands over the same answers again.
        primera.findViewById(R.id.test1siguiente).performClick();
        assertArrayEquals(fin.getIntArrayExtra("Respuestas"), siguiente(primera).getIntArrayExtra("Respuestas"));
        // The completion toast is checked only after the main looper has idled a second.
        Pantalla.esperar(1000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Has completado la primera parte"));
    }

    @Test
    public void segundaPersonaScoresMatchesAndThirdOptions() {
        // Length 10, with the first person answering 0, 0, 0, 0, 1, 1, 2, 2, 0, 0.
        Segunda_persona segunda = segunda(0, 0, 0, 0, 0, 1, 1, 2, 2, 0, 0);
        TextView pregunta = (TextView) segunda.findViewById(R.id.respuesta1segunda);
        assertEquals(PRIMERA_PREGUNTA, pregunta.getText().toString());
        responder(segunda, SEGUNDA, R.id.test1segundasiguiente, 0);
        // As on the first screen, next with nothing checked does not advance.
        segunda.findViewById(R.id.test1segundasiguiente).performClick();
        assertEquals("¿Sueles ser puntual en tus citas y reuniones?", pregunta.getText().toString());
        // Six matches and a match on the third option: 70; either side on the third option: 5 + 5;
        // two other answers that differ: 0.
        assertEquals(80.0, puntuacion(segunda, 0, 0, 0, 1, 1, 2, 0, 2, 1), 0);
        // Back on this screen, next gives the same score again.
        segunda.findViewById(R.id.test1segundasiguiente).performClick();
        assertEquals(80.0, siguiente(segunda).getDoubleExtra("Puntuación1", -1), 0);
    }

    @Test
    public void segundaPersonaScalesLongerTestsAndRoundsUp() {
        // 90 + 10 = 100 of 150 gives 66.67; 100 + 5 = 105 of 200 gives 52.5.
        assertEquals(67.0, puntuacion(segunda(1, new int[15]), 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 1, 1, 1, 1), 0);
        // The first person answers all zeros here, so only the second person's 2 earns 5 and each
        // 1 earns nothing; 52.5 then rounds up to 53.
        assertEquals(53.0, puntuacion(segunda(2, new int[20]),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1), 0);
    }
}
