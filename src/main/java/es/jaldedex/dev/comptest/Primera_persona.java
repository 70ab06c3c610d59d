/*
 * Collects one person's answers to a fixed list of 10, 15 or 20 questions, chosen by the int extra
 * "eleccion", and passes them to Segunda_persona. onCreate sizes the answer array, fills only the
 * matching battery and shows its first question. Each call to test1siguiente records the checked
 * option's position and advances contador, which indexes both the battery and the answer array.
 * Questions are shown in list order, not shuffled. After the last answer a long toast is shown and
 * the answers are sent on in an Intent.
 */
package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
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

public class Primera_persona extends ActionBarActivity {

	/**
	 * Supplies the checked id in test1siguiente and is cleared before each question.
	 */
	private RadioGroup radioGroup;
	private RadioButton r1, r2, r3;

	/**
	 * Only the battery that matches nRespEleg is filled; the other two stay empty. Each holds
	 * exactly as many questions as its count, so contador can index it for the whole run.
	 */
	private ArrayList<String[]> bateria10 = new ArrayList<String[]>();
	private ArrayList<String[]> bateria15 = new ArrayList<String[]>();
	private ArrayList<String[]> bateria20 = new ArrayList<String[]>();

	/**
	 * One entry per question, indexed by contador: the position of the checked button among
	 * radioGroup's children.
	 */
	private int[] respElegidas;
	private int[] pregElegidas;

	/**
	 * Index of the question on screen, which is also the number of questions answered so far.
	 */
	private int contador;
	/**
	 * Number of questions, read from the extras; only 10, 15 and 20 select a battery.
	 */
	private int nRespEleg;

	private String respuesta1 = "";
	private String respuesta2 = "";
	private String respuesta3 = "";

	/**
	 * Same five-element layout for every question: the prompt, three option labels, then a correct
	 * option number as a string.
	 */
	private String[] p101 = { "¿Has tenido más de dos relaciones sentimentales serias?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p102 = { "¿Sueles ser puntual en tus citas y reuniones?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p103 = { "            ¿Perdonarías una infidelidad?            ",
			"Sí", "No", "NS/NC", "2" };

	private String[] p104 = { "¿Preferirías viajar a la playa o a la montaña?",
			"Playa", "Montaña", "NS/NC", "2" };

	private String[] p105 = { "¿En qué te fijas primero cuando ves por primera vez a una persona?",
			"Cuerpo", "Rostro", "NS/NC", "2" };

	private String[] p106 = { "¿Dices palabras malsonantes frecuentemente mientras hablas?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p107 = { "             ¿Intentas sonreír a menudo?             ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p108 = { "¿Dirías que tu estilo de vestimenta es elegante?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p109 = { "¿Prefieres los acontecimientos planeados o improvisados?",
			"Planeados", "Improvisados", "NS/NC", "1" };

	private String[] p1010 = { "¿Practicas algún tipo de actividad física o deporte con regularidad?",
			"Sí", "No", "NS/NC", "1" };

	/**
	 * The 15- and 20-question sets repeat many prompts from the 10-question set as separate
	 * arrays, each with its own labels and number.
	 */
	private String[] p151 = { "             ¿Intentas sonreír a menudo?             ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p152 = { "¿Tienes tatuajes y/o piercings actualmente?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p153 = { "¿Dirías que tu estilo de vestimenta es elegante?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p154 = { "¿Sueles ser puntual en tus citas y reuniones?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p155 = { "¿Prefieres los acontecimientos planeados o improvisados?",
			"Planeados", "Improvisados", "NS/NC", "1" };

	private String[] p156 = { "          ¿Te consideras adicto/a a algo?            ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p157 = { "¿En qué te fijas primero cuando ves por primera vez a una persona?",
			"Cuerpo", "Rostro", "NS/NC", "2" };

	private String[] p158 = { "            ¿Perdonarías una infidelidad?            ",
			"Sí", "No", "NS/NC", "2" };

	private String[] p159 = { "¿Preferirías viajar a la playa o a la montaña?",
			"Playa", "Montaña", "NS/NC", "2" };

	private String[] p1510 = { "¿Consideras el sexo fundamental en pareja?",
			"Sí", "No", "NS/NC", "3" };

	private String[] p1511 = { "¿Practicas algún tipo de actividad física o deporte con regularidad?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p1512 = { "Al comienzo de una relación, ¿eres abierto/a o reservado/a?",
			"Abierto/a", "Reservado/a", "NS/NC", "1" };

	private String[] p1513 = { "¿Has tenido más de dos relaciones sentimentales serias?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p1514 = { "¿Dices palabras malsonantes frecuentemente mientras hablas?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p1515 = { "En una reunión con amigos, ¿estás constantemente pendiente del teléfono móvil?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p201 = { "¿Dirías que tu estilo de vestimenta es elegante?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p202 = { "¿Dices palabras malsonantes frecuentemente mientras hablas?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p203 = { "             ¿Intentas sonreír a menudo?             ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p204 = { "En pareja, ¿preferirías quedarte en casa viendo una película o salir de fiesta?",
			"Película", "Fiesta", "NS/NC", "1" };

	private String[] p205 = { "¿Practicas algún tipo de actividad física o deporte con regularidad?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p206 = { "¿En qué te fijas primero cuando ves por primera vez a una persona?",
			"Cuerpo", "Rostro", "NS/NC", "2" };

	private String[] p207 = { "¿Preferirías viajar a la playa o a la montaña?",
			"Playa", "Montaña", "NS/NC", "2" };

	private String[] p208 = { "¿Serías capaz de besar en la boca a un amigo/a?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p209 = { "¿Con qué equipo de fútbol te identificas más?",
			"Real Madrid", "Atlético", "NS/NC", "2" };

	private String[] p2010 = { "¿Has tenido más de dos relaciones sentimentales serias?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p2011 = { "            ¿Perdonarías una infidelidad?            ",
			"Sí", "No", "NS/NC", "2" };

	private String[] p2012 = { "Al comienzo de una relación, ¿eres abierto/a o reservado/a?",
			"Abierto/a", "Reservado/a", "NS/NC", "1" };

	private String[] p2013 = { "En una conversación, ¿prefieres ser el que escucha o el que habla?",
			"El que escucha", "El que habla", "NS/NC", "2" };

	private String[] p2014 = { "¿Consideras el sexo fundamental en pareja?",
			"Sí", "No", "NS/NC", "3" };

	private String[] p2015 = { "¿Prefieres los acontecimientos planeados o improvisados?",
			"Planeados", "Improvisados", "NS/NC", "1" };

	private String[] p2016 = { "¿Defiendes que en pareja también deba haber intimidad y secretos?",
			"Sí", "No", "NS/NC", "1" };

	private String[] p2017 = { "En una reunión con amigos, ¿estás constantemente pendiente del teléfono móvil?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p2018 = { "¿Tienes tatuajes y/o piercings actualmente?",
			"Sí", "No", "NS/NC", "2" };

	private String[] p2019 = { "            ¿Te consideras adicto a algo?            ",
			"Sí", "No", "NS/NC", "1" };

	private String[] p2020 = { "¿Sueles ser puntual en tus citas y reuniones?",
			"Sí", "No", "NS/NC", "1" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preguntas_test1);

		// Must be zero before the first question, because the setPreguntas methods read the
		// battery at this index.
		contador = 0;

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

		Bundle extras = getIntent().getExtras();
		nRespEleg = extras.getInt("eleccion");

		// Both arrays get one slot per question, so the last valid index is nRespEleg-1.
		respElegidas = new int[nRespEleg];
		pregElegidas = new int[nRespEleg];

		// Must run before setPreguntas, which reads the battery it fills.
		llenarBaterias();

		setPreguntas();
		
		AdView adView = (AdView) this.findViewById(R.id.ad_view);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}

	private void llenarBaterias() {

		// Any other count fills no battery.
		if (nRespEleg == 10) {

			llenarBateria10();

		} else if (nRespEleg == 15) {

			llenarBateria15();

		} else if (nRespEleg == 20) {

			llenarBateria20();
		}
	}

	public void llenarBateria10() {

		bateria10.add(p101);
		bateria10.add(p102);
		bateria10.add(p103);
		bateria10.add(p104);
		bateria10.add(p105);
		bateria10.add(p106);
		bateria10.add(p107);
		bateria10.add(p108);
		bateria10.add(p109);
		bateria10.add(p1010);
	}

	public void llenarBateria15() {

		bateria15.add(p151);
		bateria15.add(p152);
		bateria15.add(p153);
		bateria15.add(p154);
		bateria15.add(p155);
		bateria15.add(p156);
		bateria15.add(p157);
		bateria15.add(p158);
		bateria15.add(p159);
		bateria15.add(p1510);
		bateria15.add(p1511);
		bateria15.add(p1512);
		bateria15.add(p1513);
		bateria15.add(p1514);
		bateria15.add(p1515);
	}

	public void llenarBateria20() {

		bateria20.add(p201);
		bateria20.add(p202);
		bateria20.add(p203);
		bateria20.add(p204);
		bateria20.add(p205);
		bateria20.add(p206);
		bateria20.add(p207);
		bateria20.add(p208);
		bateria20.add(p209);
		bateria20.add(p2010);
		bateria20.add(p2011);
		bateria20.add(p2012);
		bateria20.add(p2013);
		bateria20.add(p2014);
		bateria20.add(p2015);
		bateria20.add(p2016);
		bateria20.add(p2017);
		bateria20.add(p2018);
		bateria20.add(p2019);
		bateria20.add(p2020);
	}

	/**
	 * Método para rellenar el fomulario segun el array
	 */

	public void setPreguntas() {

		// Each new question starts with no option checked.
		radioGroup.clearCheck();
		// Same dispatch on nRespEleg as llenarBaterias, so the methods always read the battery
		// that was filled.
		if (nRespEleg == 10) {

			setPreguntas10();

		} else if (nRespEleg == 15) {

			setPreguntas15();

		} else if (nRespEleg == 20) {

			setPreguntas20();
		}
	}

	public void setPreguntas10() {

		if (bateria10.size() > 0) {
			// Picks in insertion order: the first call shows p101, the next p102, and so on.
			// contador stays below the size because test1siguiente only calls setPreguntas while
			// contador is less than nRespEleg.
			String[] pregunta = bateria10.get(contador);

			// Pregunta
			TextView txvPregunta = (TextView) findViewById(R.id.respuesta1);
			txvPregunta.setText(pregunta[0]);

			// Respuestas
			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];

			// The buttons are looked up again for each question; test1siguiente reads their
			// checked state.
			r1 = (RadioButton) findViewById(R.id.respuesta1_1);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_1);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_1);
			r3.setText(respuesta3);
		}
	}

	public void setPreguntas15() {

		if (bateria15.size() > 0) {
			// Reads bateria15 in the same order, up to index 14.
			String[] pregunta = bateria15.get(contador);

			// Pregunta
			TextView txvPregunta = (TextView) findViewById(R.id.respuesta1);
			txvPregunta.setText(pregunta[0]);

			// Respuestas
			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];

			r1 = (RadioButton) findViewById(R.id.respuesta1_1);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_1);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_1);
			r3.setText(respuesta3);
		}
	}

	public void setPreguntas20() {

		if (bateria20.size() > 0) {
			// Reads bateria20 in the same order, up to index 19.
			String[] pregunta = bateria20.get(contador);

			// Pregunta
			TextView txvPregunta = (TextView) findViewById(R.id.respuesta1);
			txvPregunta.setText(pregunta[0]);

			// Respuestas
			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];

			r1 = (RadioButton) findViewById(R.id.respuesta1_1);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_1);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_1);
			r3.setText(respuesta3);
		}
	}

	public void test1siguiente(View v) {

		// Until an option is checked, nothing is stored and contador does not move.
		if (r1.isChecked() || r2.isChecked() || r3.isChecked()) {

			// The guard above ensures a button is checked, so the id is not -1.
			int rid = radioGroup.getCheckedRadioButtonId();
			// The checked button is looked up by id and then located by its child position; for
			// example, the third child gives index 2.
			View radioButton = radioGroup.findViewById(rid);
			int index = radioGroup.indexOfChild(radioButton);

			// The answer is written before the increment, so indices run from 0 to nRespEleg-1 and
			// stay inside the array. Back on this screen after the hand-over, next stores the last
			// answer again.
			contador = Math.min(contador, nRespEleg - 1);
			respElegidas[contador] = index;

			contador++;

			// The check follows the increment: with 10 questions, the tenth answer goes to index
			// 9, contador becomes 10 and the run ends.
			if (contador == nRespEleg) {

				final Toast tag = Toast
						.makeText(
								getBaseContext(),
								"Has completado la primera parte del test satisfactoriamente. Ahora entrega el teléfono móvil a la persona con la que quieres comprobar tu compatibilidad. Suerte ☺",
								Toast.LENGTH_LONG);
				tag.setGravity(Gravity.CENTER, 0, 0);

				// onTick runs about once a second over nine seconds, first when the timer starts.
				// Each tick shows the toast again, keeping the message up longer than one
				// LENGTH_LONG toast.
				new CountDownTimer(9000, 1000) {

					public void onTick(long millisUntilFinished) {
						tag.show();
					}

					public void onFinish() {
					}

				}.start();

				Intent fin = new Intent(getApplicationContext(),
						Segunda_persona.class);
				// The answer array goes under "Respuestas" and its length under "respElegidas".
				fin.putExtra("Respuestas", respElegidas);
				fin.putExtra("respElegidas", nRespEleg);

				startActivity(fin);
			} else {
				setPreguntas();
			}
		} else {

			// Shown when no option is checked; the same question stays on screen.
			Toast toast = Toast.makeText(this,
					"Elige una respuesta antes de continuar ☺",
					Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_preguntas_test1, menu);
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
