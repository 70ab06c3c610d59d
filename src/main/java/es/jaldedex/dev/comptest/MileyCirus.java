/*
 * Runs a ten-question quiz drawn at random from a fixed bank of fifteen questions, scores each
 * answer and passes the total to ResultadoFamosos. onCreate fills bateria, shows the first
 * question through setPreguntas and loads a banner ad. Each call to test22siguiente scores the
 * checked option with esCorecta, then either shows another question or ends the quiz. Each
 * question is a five-element array: the prompt, three option labels and the number of the correct
 * option as a string from "1" to "3". A shown question is removed from bateria, so none is asked
 * twice.
 */
package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class MileyCirus extends ActionBarActivity {

	private RadioButton r1, r2, r3;

	/**
	 * Pool of questions not yet asked; setPreguntas takes out each one it shows, so after the ten
	 * questions of a run five remain.
	 */
	private ArrayList<String[]> bateria = new ArrayList<String[]>();

	/**
	 * Number of answered questions; the quiz ends when it reaches 10.
	 */
	private int contador = 0;
	/**
	 * Running score: 10 for a correct answer and 5 for a wrong answer on the third option, so a
	 * run ends between 0 and 100.
	 */
	private int puntuacion = 0;

	/**
	 * Correct option number of the question on screen, set by setPreguntas and read by esCorecta.
	 */
	private String respCorrecta = "";
	private String respuesta1 = "";
	private String respuesta2 = "";
	private String respuesta3 = "";

	/**
	 * Array layout: index 0 is the prompt (some are padded with spaces), 1 to 3 are the option
	 * labels, and 4 is the correct option number.
	 */
	private String[] p1 = { "    ¿Te consideras un/a amante de los animales?   ", "Sí",
			"No", "NS/NC", "1" };

	private String[] p2 = { "        ¿Qué estación del año te gusta más?       ",
			"Invierno", "Verano", "NS/NC", "2" };

	private String[] p3 = { "           ¿Te gusta la comida asiática?          ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p4 = { "         ¿Ves muy a menudo la televisión?         ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p5 = { "      ¿Qué mascota elegirías tener antes?         ",
			"Perro", "Gato", "Hámster", "1" };

	private String[] p6 = { "     ¿Qué gama de colores te gusta más?   ",
			"Azules", "Verdes", "Rojos", "3" };

	private String[] p7 = { "      ¿Qué tipo de música te gusta más?   ",
			"Electrónica", "Pop/Rock", "Clásica", "2" };

	private String[] p8 = { "¿Qué comida de las siguientes te gusta más?",
			"Carne", "Verdura", "NS/NC", "1" };

	private String[] p9 = { "¿Tienes alguna especie de amuleto u objeto de la suerte?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p10 = { "¿Te gusta la comida rápida o 'comida basura'?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p11 = { "¿Sientes vergüenza por mostrar tu cuerpo en público?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p12 = { "          ¿Qué bebida te gusta más?              ",
			"Naranja", "Limón", "'Cola'", "3" };

	private String[] p13 = { "¿Tienes tatuajes y/o piercings actualmente?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p14 = { "¿Te gusta mucho ir de fiesta con amigos/as?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p15 = { "¿Te importaría tener una relación sentimental con una personalidad pública?",
			"Sí", "No", "NS/NC", "2" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preguntas_test22);

		// The pool must be filled first, because setPreguntas shows nothing while bateria is
		// empty.
		llenarBateria();

		setPreguntas();
		
		AdView adView = (AdView) this.findViewById(R.id.ad_view);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}

	private void llenarBateria() {

		bateria.add(p1);
		bateria.add(p2);
		bateria.add(p3);
		bateria.add(p4);
		bateria.add(p5);
		bateria.add(p6);
		bateria.add(p7);
		bateria.add(p8);
		bateria.add(p9);
		bateria.add(p10);
		bateria.add(p11);
		bateria.add(p12);
		bateria.add(p13);
		bateria.add(p14);
		bateria.add(p15);
	}

	/**
	 * Método que nos proporciona una posición al azar dentro de la batería
	 */

	public int numeroAlAzar() {

		Random rand = new Random();
		// nextInt needs a positive bound, so a caller must first check that bateria is not empty,
		// as setPreguntas does; the result runs from 0 to size-1.
		return rand.nextInt(bateria.size());

	}

	/**
	 * Método para rellenar el formulario segun el array
	 */

	public void setPreguntas() {

		// If the pool is empty, the views and respCorrecta keep the previous question.
		if (bateria.size() > 0) {
			int numAzar = numeroAlAzar();
			String[] pregunta = bateria.get(numAzar);

			// Pregunta
			TextView txvPregunta = (TextView) findViewById(R.id.respuesta22);
			txvPregunta.setText(pregunta[0]);

			// Respuestas
			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];
			respCorrecta = pregunta[4];

			r1 = (RadioButton) findViewById(R.id.respuesta1_22);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_22);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_22);
			r3.setText(respuesta3);
			// Each new question starts with no option checked.
			((RadioGroup) r1.getParent()).clearCheck();

			// remove(Object) matches by equals, which for arrays is identity, so only the drawn
			// entry goes, even when another entry has the same text.
			bateria.remove(pregunta);
		}
	}

	public void test22siguiente(View v) {

		// Nothing is counted or scored until an option is checked; otherwise a toast asks for one.
		if (r1.isChecked() || r2.isChecked() || r3.isChecked()) {

			contador++;
			
			if (esCorecta()) {
				puntuacion += 10;
			}

			// Example: with respCorrecta "1" and the third option checked, this adds 5. With
			// respCorrecta "3" and the third option checked, the block above already added 10, and
			// this one is skipped.
			if (!esCorecta() && r3.isChecked()) {
				puntuacion += 5;
			}
			
			// The check comes after scoring so that the tenth answer counts; finish takes the quiz
			// off the back stack.
			if (contador == 10) {

				Intent fin22 = new Intent(getApplicationContext(),
						ResultadoFamosos.class);

				// The receiving activity must read this exact key.
				fin22.putExtra("PuntuaciónFam", puntuacion);
				startActivity(fin22);
				finish();

			} else {
				setPreguntas();
			}
		} else {

			Toast toast = Toast.makeText(this,
					"Elige una respuesta antes de continuar ☺",
					Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Método para comprobar si la respuesta elegida es la correcta
	 */

	public boolean esCorecta() {

		// Only the option whose number matches respCorrecta counts; a checked option with any
		// other number gives false.
		boolean correcta = false;

		if (respCorrecta == "1" && r1.isChecked()) {
			correcta = true;
		} else if (respCorrecta == "2" && r2.isChecked()) {
			correcta = true;
		} else if (respCorrecta == "3" && r3.isChecked()) {
			correcta = true;
		}

		return correcta;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_preguntas_test22, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
