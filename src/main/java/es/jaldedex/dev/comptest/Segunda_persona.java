/*
 * Runs the second person's side of a paired quiz: it reads the first person's answer indices and
 * the quiz length (10, 15 or 20) from the launching Intent, fills the matching question battery,
 * and shows one three-option question at a time. onCreate must fill the battery before
 * setPreguntas shows the first question, and setPreguntas must run before the next-button handler,
 * because that handler reads the radio buttons it assigns. The field contador is the shared
 * cursor. It selects the question shown and the slot in respElegidas where each choice is stored.
 * Once every question is answered, the handler scores the two answer arrays against each other and
 * passes a 0–100 result to Resultado_personas.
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

public class Segunda_persona extends ActionBarActivity {

	private RadioGroup radioGroup;
	/**
	 * Zero-based position of the current question, used both as the battery index and as the slot
	 * in respElegidas; only the next-button handler advances it.
	 */
	private int contador;
	private RadioButton r1, r2, r3;
	/**
	 * The first person's chosen option index per question, compared position by position with
	 * respElegidas, so it needs at least nRespEleg entries.
	 */
	private int[] respPrimera;
	/**
	 * The quiz length. Only 10, 15 or 20 select a battery; any other value leaves every battery
	 * empty, so no question is shown and r1 to r3 are never assigned.
	 */
	private int nRespEleg;
	/**
	 * One stored option index (0 to 2) per question, sized to nRespEleg in onCreate.
	 */
	private int[] respElegidas;

	/**
	 * Only the list matching nRespEleg gets filled; the other two stay empty for the life of the
	 * activity.
	 */
	private ArrayList<String[]> bateria10 = new ArrayList<String[]>();
	private ArrayList<String[]> bateria15 = new ArrayList<String[]>();
	private ArrayList<String[]> bateria20 = new ArrayList<String[]>();

	/**
	 * Score built in the next-button handler and sent as a double extra.
	 */
	private double puntuacion=0;
	private int nRespResultado = 0;
	/*
	 * respElegidas Sera un vector guarda todas las pulsaciones del usuario de
	 * un test en concreto respPrimera Sera el vector con las respuestas
	 * recibidas en el Intent
	 * 
	 * puntuacion se ira sumando a medida que vaya comparando las respuestas
	 * de respPrimera con respElegidas
	 * */
	private String respuesta1="", respuesta2 = "", respuesta3="";

	// Las Baterias
	private String[] p101 = { "¿Has tenido más de dos relaciones sentimentales serias?",
			"Sí", "No", "NS/NC", "2" };
	/**
	 * Each question array holds the statement at index 0 and the three option labels at indices 1
	 * to 3. This class reads only those four entries; the trailing digit string is not read here.
	 */
	private String[] p102 = { "¿Sueles ser puntual en tus citas y reuniones?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p103 = {
			"            ¿Perdonarías una infidelidad?            ", "Sí",
			"No", "NS/NC", "2" };
	private String[] p104 = { "¿Preferirías viajar a la playa o a la montaña?",
			"Playa", "Montaña", "NS/NC", "2" };
	private String[] p105 = {
			"¿En qué te fijas primero cuando ves por primera vez a una persona?",
			"Cuerpo", "Rostro", "NS/NC", "2" };
	private String[] p106 = {
			"¿Dices palabras malsonantes frecuentemente mientras hablas?", "Sí",
			"No", "NS/NC", "2" };
	private String[] p107 = {
			"             ¿Intentas sonreír a menudo?             ", "Sí",
			"No", "NS/NC", "1" };
	private String[] p108 = { "¿Dirías que tu estilo de vestimenta es elegante?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p109 = {
			"¿Prefieres los acontecimientos planeados o improvisados?",
			"Planeados", "Improvisados", "NS/NC", "1" };
	private String[] p1010 = {
			"¿Practicas algún tipo de actividad física o deporte con regularidad?",
			"Sí", "No", "NS/NC", "1" };

	/**
	 * The 15-question battery reuses several statements from the 10 set in a different order.
	 * Position in the list, not the statement, decides which respPrimera entry a choice is
	 * compared with.
	 */
	private String[] p151 = {
			"             ¿Intentas sonreír a menudo?             ", "Sí",
			"No", "NS/NC", "1" };
	private String[] p152 = { "¿Tienes tatuajes y/o piercings actualmente?",
			"Sí", "No", "NS/NC", "2" };
	private String[] p153 = { "¿Dirías que tu estilo de vestimenta es elegante?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p154 = { "¿Sueles ser puntual en tus citas y reuniones?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p155 = {
			"¿Prefieres los acontecimientos planeados o improvisados?",
			"Planeados", "Improvisados", "NS/NC", "1" };
	private String[] p156 = {
			"          ¿Te consideras adicto/a a algo?            ", "Sí",
			"No", "NS/NC", "1" };
	private String[] p157 = {
			"¿En qué te fijas primero cuando ves por primera vez a una persona?",
			"Cuerpo", "Rostro", "NS/NC", "2" };
	private String[] p158 = {
			"            ¿Perdonarías una infidelidad?            ", "Sí",
			"No", "NS/NC", "2" };
	private String[] p159 = { "¿Preferirías viajar a la playa o a la montaña?",
			"Playa", "Montaña", "NS/NC", "2" };
	private String[] p1510 = { "¿Consideras el sexo fundamental en pareja?",
			"Sí", "No", "NS/NC", "3" };

	private String[] p1511 = {
			"¿Practicas algún tipo de actividad física o deporte con regularidad?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p1512 = {
			"Al comienzo de una relación, ¿eres abierto/a o reservado/a?",
			"Abierto/a", "Reservado/a", "NS/NC", "1" };
	private String[] p1513 = {
			"¿Has tenido más de dos relaciones sentimentales serias?", "Sí",
			"No", "NS/NC", "2" };
	private String[] p1514 = {
			"¿Dices palabras malsonantes frecuentemente mientras hablas?", "Sí",
			"No", "NS/NC", "2" };
	private String[] p1515 = {
			"En una reunión con amigos, ¿estás constantemente pendiente del teléfono móvil?",
			"Sí", "No", "NS/NC", "2" };

	/**
	 * In the 20-question battery, the second option is always offered before "NS/NC". This keeps
	 * NS/NC at option index 2, which the scoring gives partial credit.
	 */
	private String[] p201 = { "¿Dirías que tu estilo de vestimenta es elegante?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p202 = {
			"¿Dices palabras malsonantes frecuentemente mientras hablas?", "Sí",
			"No", "NS/NC", "2" };
	private String[] p203 = {
			"             ¿Intentas sonreír a menudo?             ", "Sí",
			"No", "NS/NC", "1" };
	private String[] p204 = {
			"En pareja, ¿preferirías quedarte en casa viendo una película o salir de fiesta?",
			"Película", "Fiesta", "NS/NC", "1" };
	private String[] p205 = {
			"¿Practicas algún tipo de actividad física o deporte con regularidad?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p206 = {
			"¿En qué te fijas primero cuando ves por primera vez a una persona?",
			"Cuerpo", "Rostro", "NS/NC", "2" };
	private String[] p207 = { "¿Preferirías viajar a la playa o a la montaña?",
			"Playa", "Montaña", "NS/NC", "2" };
	private String[] p208 = { "¿Serías capaz de besar en la boca a un amigo/a?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p209 = { "¿Con qué equipo de fútbol te identificas más?",
			"Real Madrid", "Atlético", "NS/NC", "2" };
	private String[] p2010 = { "¿Has tenido más de dos relaciones sentimentales serias?",
			"Sí", "No", "NS/NC", "2" };
	private String[] p2011 = {
			"            ¿Perdonarías una infidelidad?            ", "Sí",
			"No", "NS/NC", "2" };
	private String[] p2012 = {
			"Al comienzo de una relación, ¿eres abierto/a o reservado/a?",
			"Abierto/a", "Reservado/a", "NS/NC", "1" };
	private String[] p2013 = {
			"En una conversación, ¿prefieres ser el que escucha o el que habla?",
			"El que escucha", "El que habla", "NS/NC", "2" };
	private String[] p2014 = { "¿Consideras el sexo fundamental en pareja?",
			"Sí", "No", "NS/NC", "3" };
	private String[] p2015 = {
			"¿Prefieres los acontecimientos planeados o improvisados?",
			"Planeados", "Improvisados", "NS/NC", "1" };
	private String[] p2016 = {
			"¿Defiendes que en pareja también deba haber intimidad y secretos?",
			"Sí", "No", "NS/NC", "1" };
	private String[] p2017 = {
			"En una reunión con amigos, ¿estás constantemente pendiente del teléfono móvil?",
			"Sí", "No", "NS/NC", "2" };
	private String[] p2018 = { "¿Tienes tatuajes y/o piercings actualmente?",
			"Sí", "No", "NS/NC", "2" };
	private String[] p2019 = {
			"            ¿Te consideras adicto a algo?            ", "Sí",
			"No", "NS/NC", "1" };
	private String[] p2020 = { "¿Sueles ser puntual en tus citas y reuniones?",
			"Sí", "No", "NS/NC", "1" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preguntas_test1segunda);

		contador = 0;
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1segunda);
		// Both values come from the launching Intent's extras, which must be present. The quiz
		// length arrives under the key "respElegidas".
		respPrimera = getIntent().getExtras().getIntArray("Respuestas");
		nRespEleg = getIntent().getExtras().getInt("respElegidas");
		// Allocates one slot per question, so the scoring loop runs exactly nRespEleg times.
		respElegidas = new int[nRespEleg];

		// Must come before setPreguntas, which reads bateria.get(contador) and would find an empty
		// list otherwise.
		llenarBaterias(); // Rellena las baterias
		setPreguntas(); // pregunta[0] es el enunciado y pregunta[1], pregunta[2]
						// y pregunta[3] las respuestas posibles
						
		
		//PUBLICIDAD
		
		 AdView adView = (AdView) this.findViewById(R.id.ad_view);
		    // Builds a default ad request and loads it into the banner declared in the layout.
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
	}

	/**
	 * Fills at most one battery, chosen by the quiz length.
	 */
	private void llenarBaterias() {
		if (nRespEleg == 10) {
			llenarBateria10();
		} else if (nRespEleg == 15)
			llenarBateria15();
		else if (nRespEleg == 20)
			llenarBateria20();
	}

	/**
	 * The add order sets question order: the question at list position i is scored against
	 * respPrimera[i].
	 */
	public void llenarBateria10 (){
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
	
	public void llenarBateria15 (){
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
	
	public void llenarBateria20(){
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
	 * Clearing the group first stops the previous answer from carrying over, which would let the
	 * user skip a question without choosing.
	 */
	public void setPreguntas() {

		// Each new question starts with no option checked.
		radioGroup.clearCheck();
		if (nRespEleg == 10) {
			setPreguntas10();
		} else if (nRespEleg == 15) {
			setPreguntas15();
		} else if (nRespEleg ==20) {
			setPreguntas20();
		}
		
	} // fin de setPreguntas

	/**
	 * The size check only skips an empty battery. The caller keeps contador below nRespEleg, which
	 * equals this list's size. This method also assigns r1 to r3, which the next-button handler
	 * depends on.
	 */
	public void setPreguntas10(){
		
		if (bateria10.size() > 0) {
			String[] pregunta = bateria10.get(contador);
			TextView txt = (TextView) findViewById(R.id.respuesta1segunda);
			txt.setText(pregunta[0]);

			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];

			r1 = (RadioButton) findViewById(R.id.respuesta1_1segunda);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_1segunda);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_1segunda);
			r3.setText(respuesta3);
		}
	}
	
	/**
	 * Same as the 10-question version, reading from the 15-question battery.
	 */
	public void setPreguntas15(){
		
		if (bateria15.size() > 0) {
			String[] pregunta = bateria15.get(contador);
			TextView txt = (TextView) findViewById(R.id.respuesta1segunda);
			txt.setText(pregunta[0]);

			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];

			r1 = (RadioButton) findViewById(R.id.respuesta1_1segunda);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_1segunda);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_1segunda);
			r3.setText(respuesta3);
		}
	}
	
	/**
	 * Same as the 10-question version, reading from the 20-question battery.
	 */
	public void setPreguntas20(){
		
		if (bateria20.size() > 0) {
			String[] pregunta = bateria20.get(contador);
			TextView txt = (TextView) findViewById(R.id.respuesta1segunda);
			txt.setText(pregunta[0]);

			respuesta1 = pregunta[1];
			respuesta2 = pregunta[2];
			respuesta3 = pregunta[3];

			r1 = (RadioButton) findViewById(R.id.respuesta1_1segunda);
			r1.setText(respuesta1);
			r2 = (RadioButton) findViewById(R.id.respuesta2_1segunda);
			r2.setText(respuesta2);
			r3 = (RadioButton) findViewById(R.id.respuesta3_1segunda);
			r3.setText(respuesta3);
		}
	}
	
	/**
	 * Next-button handler. It records the checked option, then either shows the next question or
	 * scores the quiz.
	 */
	public void test1segundasiguiente(View v) {
		if (r1.isChecked() || r2.isChecked() || r3.isChecked()) {
			
			int rid = radioGroup.getCheckedRadioButtonId();
			View radioButton = radioGroup.findViewById(rid);

			// The index is the checked button's position among the group's children. It equals the
			// option number minus one only while the three buttons are the group's first children,
			// in order.
			int index = radioGroup.indexOfChild(radioButton);
			// Back on this screen after the result, next stores the last answer again.
			contador = Math.min(contador, nRespEleg - 1);
			respElegidas[contador] = index;

			contador++;
			if (contador == nRespEleg) {
				// Reset so a repeated completion after returning to this screen does not add onto
				// the earlier score.
				puntuacion = 0;
				for (int i = 0; i < respElegidas.length; i++) {
					// Matching indices earn 10 points each. For example, with 10 questions, 7
					// matches and 2 mismatches where one side chose option index 2 give 70 + 10 =
					// 80.
					if (respElegidas[i] == respPrimera[i]) {
						puntuacion = puntuacion + 10;
					} else if (respElegidas[i] == 2 || respPrimera[i] == 2) {
						puntuacion = puntuacion + 5;
					}
				}
				
				
				// Dividing by the length over 10 scales a perfect run to 100 for every size:
				// 100/1, 150/1.5 and 200/2.
				if (nRespEleg == 10) {
					puntuacion = puntuacion / 1;
				} else if (nRespEleg ==15 ) {
					puntuacion = puntuacion / 1.5;
				} else if (nRespEleg == 20) {
					puntuacion = puntuacion / 2;
				}
				
				// Rounds up fractional results. For example, 15 questions scoring 125 give 125/1.5
				// = 83.33, which becomes 84.
				puntuacion = Math.ceil(puntuacion);

				Intent fin1 = new Intent(getApplicationContext(), Resultado_personas.class);
				// Sent as a double under a key containing an accented character, so the reading
				// side must use the same exact key and a double getter.
				fin1.putExtra("Puntuación1", puntuacion);
				startActivity(fin1);
			} else {
				// contador is still below nRespEleg here, so the next get on the battery stays in
				// range.
				setPreguntas();
			}
		} else {
			
			// Shown when no button is checked. contador and respElegidas stay unchanged, so the
			// same question remains.
			Toast toast = Toast.makeText(
					this,
					"Elige una respuesta antes de continuar ☺", Toast.LENGTH_SHORT);
			toast.show();
		}
		
	}// fin del boton siguiente

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_preguntas_test1segunda, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
