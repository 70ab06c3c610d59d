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

/**
 * Clase de las preguntas del tercer test
 *
 */
public class Desarrollador extends ActionBarActivity {

    //Deckare arraylist que almacene lac arrays de las preguntas
    private ArrayList<String[]> bateria = new ArrayList<String[]>();

    //Contador de preguntas
    private int contador = 0;
    //Contador de la puntuación del test
    private int puntuacion = 0;

    /**
     * Holds "1", "2" or "3", copied from index 4 of the question on screen. esCorecta compares it
     * only against those same literals.
     */
    private String respCorrecta = "";
    private String respuesta1 = "";
    private String respuesta2 = "";
    private String respuesta3 = "";

    //Cada String[] tiene: Pregunta, Respuesta 1, Respuesta 2, Respuesta 3, Correcta
    //En correcta se almacena el valor 1, 2 o 3 para saber que respuesta será la correcta
    private String[] p1 = { "¿Dirías que tu estilo de vestimenta es elegante?", "Sí", "No", "NS/NC", "1" };
    private String[] p2 = { "¿Dices palabras malsonantes frecuentemente mientras hablas?", "Sí", "No", "NS/NC", "2" };
    private String[] p3 = { "             ¿Intentas sonreír a menudo?             ", "Sí", "No", "NS/NC", "1" };
    private String[] p4 = { "En pareja, ¿preferirías quedarte en casa viendo una película o salir de fiesta?", "Película", "Fiesta", "NS/NC", "1" };
    private String[] p5 = { "¿Practicas algún tipo de actividad física o deporte con regularidad?", "Sí", "No", "NS/NC", "1" };
    private String[] p6 = { "¿En qué te fijas primero cuando ves por primera vez a una persona?", "Cuerpo", "Rostro", "NS/NC", "2" };
    private String[] p7 = { "¿Preferirías viajar a la playa o a la montaña?", "Playa", "Montaña", "NS/NC", "2" };
    private String[] p8 = { "¿Serías capaz de besar en la boca a un amigo/a?", "Sí", "No", "NS/NC", "1" };
    private String[] p9 = { "¿Con qué equipo de fútbol te identificas más?", "Real Madrid", "Atlético", "NS/NC", "2" };
    private String[] p10 = { "¿Has tenido más de dos relaciones sentimentales serias?", "Sí", "No", "NS/NC", "2" };
    private String[] p11 = { "            ¿Perdonarías una infidelidad?            ", "Sí", "No", "NS/NC", "2" };
    private String[] p12 = { "Al comienzo de una relación, ¿eres abierto/a o reservado/a?", "Abierto/a", "Reservado/a", "NS/NC", "1" };
    private String[] p13 = { "En una conversación, ¿prefieres ser el que escucha o el que habla?", "El que escucha", "El que habla", "NS/NC", "2" };
    /**
     * A "3" in index 4 makes the third option (NS/NC) worth 10 points. On every other question
     * NS/NC earns 5 as a wrong answer.
     */
    private String[] p14 = { "¿Consideras el sexo fundamental en pareja?", "Sí", "No", "NS/NC", "3" };
    private String[] p15 = { "¿Prefieres los acontecimientos planeados o improvisados?", "Planeados", "Improvisados", "NS/NC", "1" };
    private String[] p16 = { "¿Defiendes que en pareja también deba haber intimidad y secretos?", "Sí", "No", "NS/NC", "1" };
    private String[] p17 = { "En una reunión con amigos, ¿estás constantemente pendiente del teléfono móvil?", "Sí", "No", "NS/NC", "2" };
    private String[] p18 = { "¿Tienes tatuajes y/o piercings actualmente?", "Sí", "No", "NS/NC", "2" };
    private String[] p19 = { "          ¿Te consideras adicto/a a algo?            ", "Sí", "No", "NS/NC", "1" };
    private String[] p20 = { "¿Sueles ser puntual en tus citas y reuniones?", "Sí", "No", "NS/NC", "1" };

    /**
     * These are looked up again in every setPreguntas call. They are null until the first call, so
     * test3siguiente and esCorecta need onCreate to have drawn a question first.
     */
    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas_test3);

        // The battery must be filled before the first draw. If it were empty, no question would be
        // shown and r1–r3 would stay null.
        llenarBateria();
        setPreguntas();

        //Cargar el anuncio de la app
        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Método para introducir las preguntas en el AL y poder barajarlas aleatoriamente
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
        bateria.add(p16);
        bateria.add(p17);
        bateria.add(p18);
        bateria.add(p19);
        bateria.add(p20);
    }

    /*Coger un número al azar entre el tamaño del Array para así coger una pregunta al azar
     y que cada vez sea diferente*/
    public int numeroAlAzar() {
        // nextInt(bound) returns 0..size-1 and throws when size is 0. Callers must check that the
        // list is not empty, as setPreguntas does.
        Random rand = new Random();
        return rand.nextInt(bateria.size());
    }

    public void setPreguntas() {
        // When the list is empty, the previous question and respCorrecta stay as they are. With 20
        // questions and only 10 answered, 10 are still left when the test ends.
        if (bateria.size() > 0) {
            int numAzar = numeroAlAzar();
            String[] pregunta = bateria.get(numAzar);

            //Asignar la pregunta y las respuestas a sus respectivos TextView y RadioButton
            TextView textoPregunta = (TextView) findViewById(R.id.respuesta3);
            textoPregunta.setText(pregunta[0]);

            respuesta1 = pregunta[1];
            respuesta2 = pregunta[2];
            respuesta3 = pregunta[3];
            respCorrecta = pregunta[4];

            r1 = (RadioButton) findViewById(R.id.respuesta1_3);
            r1.setText(respuesta1);

            r2 = (RadioButton) findViewById(R.id.respuesta2_3);
            r2.setText(respuesta2);

            r3 = (RadioButton) findViewById(R.id.respuesta3_3);
            r3.setText(respuesta3);
            // Each new question starts with no option checked.
            ((RadioGroup) r1.getParent()).clearCheck();

            // Removing the drawn array means no question repeats. remove(Object) matches arrays by
            // identity, so only the exact element drawn is removed.
            bateria.remove(pregunta);
        }
    }

    /*Al acabar las 10 preguntas, el Intent fin3 pasará a la activity Resultado_desarrollador*/
    public void test3siguiente(View view) {
		/*Comprobar si algún RadioButton está seleccionado mediante el método isChecked();
		 si ningún RadioButton es seleccionado se mostrará un Toast advirtiéndolo y
		 no pasará a la siguiente pregunta hasta que se seleccione alguna*/
        if (!r1.isChecked() && !r2.isChecked() && !r3.isChecked()) {
            Toast toast = Toast.makeText(this, "Elige una respuesta antes de continuar ☺", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // This counts answered questions. It only increases once an option is chosen.
            contador++;

            // 10 points for the correct option, 5 for the third option when it is not the correct
            // one, 0 otherwise. Ten answers give 0 to 100. For example, 6 correct, 3 wrong NS/NC
            // and 1 other wrong give 60 + 15 = 75.
            if (esCorecta()) {
                puntuacion += 10;
            }
            //Si no es la respuesta correcta y el usuario elige la respuesta 3, se le sumarán 5 puntos
            if (!esCorecta() && r3.isChecked()) {
                puntuacion += 5;
            }

            // The test ends after exactly 10 answers, even though the battery holds 20.
            if (contador == 10) { //Pasan a la activity Resultado_desarrollador al llegar a la pregunta 10
                Intent fin3 = new Intent(getApplicationContext(), Resultado_desarrollador.class);

                //Pasar la puntuación a la clase Resultado_desarrollador
                fin3.putExtra("Puntuación3", puntuacion);
                startActivity(fin3);
                finish();
            } else {
                setPreguntas();
            }
        }
    }

    //Método para comprobar si el usuario ha acertado la pregunta
    public boolean esCorecta() {
        if ((respCorrecta == "1" && r1.isChecked()) || (respCorrecta == "2" && r2.isChecked())
                || (respCorrecta == "3" && r3.isChecked())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_preguntas_test3, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
