package es.jaldedex.dev.comptest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Resultado_personas extends ActionBarActivity {
    private int puntuacion;
    private long numero = 0;
    private String sol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_test1);
        // The score arrives as a double and the cast truncates it. For example, 94.9 becomes 94
        // and gets the "<95" message rather than the top one. A missing key reads as 0.0.
        puntuacion=(int)getIntent().getExtras().getDouble("Puntuación1");
        setFrase();


        //Ads

        AdView mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Frases según RESULTADO

    private void setFrase(){

        if(puntuacion<=35){
            sol="Lamentándolo mucho estáis lejos de ser compatibles.  ✖";
        }else if(puntuacion<=65){
            sol="Ten\u00e9is algunas cosas en común, pero aún os queda para ser compatibles.  \u2714";
        }else if(puntuacion<95){
            sol="¡Enhorabuena! Vosotros sois altamente compatibles.  ☺";
        }else if(puntuacion<=100){
            sol="♥♡  ¡¡Wooww!! Máxima compatibilidad. Deberíais plantearos la boda. ♥♡";
        }else{
            // Only truncated scores above 100 reach this.
            sol="Ups, algo salió mal";
        }

        // Started after sol is set, because onFinish displays it.
        contar();
    }

    //Contador - números y porcentaje

    private void contar(){
        try{
            // Ticks about every 60 ms for 4 s, so the count reaches roughly 66% before the final
            // score replaces it. Only construction and start are inside the try.
            new Contador(4000,60).start();
        }catch (Exception e){
            Toast t = Toast.makeText(this, "Ups, algo salió mal", Toast.LENGTH_SHORT);
            t.show();
        }
    }

    //Volver al menú

    public void volverMenu(View V){
        Intent volverMenu=new Intent(getApplicationContext(), MainActivity.class);
        startActivity(volverMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_resultado_test1, menu);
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

    class Contador extends CountDownTimer{

        Contador(long fin,long espaciado){
            super(fin,espaciado);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView textPerc1 = (TextView) findViewById(R.id.textPerc1);
            numero++;

            textPerc1.setText(Long.toString(numero)+"%");
        }

        @Override
        public void onFinish() {
            TextView textPerc1 = (TextView) findViewById(R.id.textPerc1);
            TextView textFrase1 = (TextView) findViewById(R.id.textFrase1);

            // Repeats the read and truncation, so the text matches puntuacion.
            textPerc1.setText(((int)getIntent().getExtras().getDouble("Puntuación1")+"%"));
            textFrase1.setText(sol);
        }
    }

}
