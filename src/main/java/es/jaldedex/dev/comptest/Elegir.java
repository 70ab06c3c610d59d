package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Clase de las preguntas del primer test
 *
 */
public class Elegir extends ActionBarActivity {

    //Int que almacena el valor de la respuesta seleccionada
    private int res=0;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas_test1eleccion);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup1eleccion);

        //Cargar el anuncio de la app
        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Acciones del botón 'Siguiente'
    public void test1eleccionsiguiente(View view) {
        // This is -1 when nothing is checked. findViewById(-1) finds no view, and indexOfChild
        // then returns -1, which is handled below.
        int rid=radioGroup.getCheckedRadioButtonId();
        View radioButton = radioGroup.findViewById(rid);

        //Ver la posición del RadioButton seleccionado a través de indexOfChild
        int index = radioGroup.indexOfChild(radioButton);

        /*Si ningún RadioButton es seleccionado se mostrará un Toast advirtiéndolo y
		 no se empezará el test hasta que se seleccione alguno*/
        if (index == -1) {
            Toast toast = Toast.makeText(this, "Debes escoger una opción antes de empezar ☺", Toast.LENGTH_SHORT);
            toast.show();
        }
        else {
            //Asignar un valor según la opción elegida
            switch (index) {
                // The option position maps to 10, 15 or 20. That value is sent to Primera_persona
                // as "eleccion".
                case 0:
                    res = 10;
                    break;
                case 1:
                    res = 15;
                    break;
                case 2:
                    res = 20;
                    break;
                // Reached only if the group has a fourth or later child. It returns without
                // starting the next activity.
                default:
                    Toast toast = Toast.makeText(this, "Ups, algo salió mal", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
            }

            Intent inicio = new Intent(getApplicationContext(), Primera_persona.class);
            //Pasar la información de la respuesta seleccionada a la clase Primera_persona
            inicio.putExtra("eleccion", res);
            startActivity(inicio);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_preguntas_test1eleccion, menu);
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
